/*
 * Contract for file access: streams from bundled assets or external storage, copying an asset out
 * to storage, reading a text file into one string, saving a named data file, and reaching the
 * Android context.
 */
package tw.garbetia.cirruschen.framework;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
	public InputStream readAsset(String fileName) throws IOException;

	public InputStream readFile(String fileName) throws IOException;

	public OutputStream writeFile(String fileName) throws IOException;

	public Void copyAssetsFile2Sd(String DirName, String FileName, String Subname);

	public StringBuilder readTextFile2String(String FileName, String Subname);

	public void saveTextDataPaper3D(String FileName);

	public Context getActContext();

}
