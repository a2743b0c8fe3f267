/*
 * Android implementation of FileIO. It reads assets through AssetManager and reads or writes files
 * under the external storage root. copyAssetsFile2Sd places an asset on storage once.
 * readTextFile2String prefers the copy in the paper3d folder over the asset. saveTextDataPaper3D
 * writes the shared Parameter settings as "key:value;" lines into that folder. Copying and saving
 * both end by asking the media scanner to index the written file.
 */
package tw.garbetia.cirruschen.framework.implement;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import tw.garbetia.cirruschen.framework.FileIO;
import tw.garbetia.cirruschen.paper3d.Parameter;

public class CirrusFileIO implements FileIO {
	AssetManager assets;
	/**
	 * The path always ends in a separator, so relative names are simply appended: "paper3d/a.txt"
	 * becomes "<root>/paper3d/a.txt".
	 */
	String externalStoragePath;
	/**
	 * Needed to send the media scanner broadcast and returned by getActContext.
	 */
	Context activityContext;

	public CirrusFileIO(AssetManager assets, Context actContext) {
		this.assets = assets;
		this.externalStoragePath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + File.separator;
		this.activityContext = actContext;
	}

	public InputStream readAsset(String fileName) throws IOException {
		// The path is relative to the assets folder. The caller must close the stream.
		return assets.open(fileName);
	}

	/**
	 * The path is relative to the external storage root. A missing file throws
	 * FileNotFoundException, which is a subclass of IOException.
	 */
	public InputStream readFile(String fileName) throws IOException {
		return new FileInputStream(externalStoragePath + fileName);
	}

	/**
	 * Creates the file or truncates an existing one. The parent folders must already exist, and
	 * the caller closes the stream.
	 */
	public OutputStream writeFile(String fileName) throws IOException {
		return new FileOutputStream(externalStoragePath + fileName);
	}

	/**
	 * Sends a single-file scan request with the file's URI so the media scanner picks up new or
	 * changed content.
	 */
	private void refreshGallery(File file) {
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(file);
		mediaScanIntent.setData(contentUri);
		activityContext.sendBroadcast(mediaScanIntent);
	}

	/**
	 * The asset named FileName.Subname at the assets root goes to <root>/DirName/FileName.Subname.
	 * For example, ("paper3d", "scene", "txt") copies asset "scene.txt" to
	 * <root>/paper3d/scene.txt. Always returns null, as the Void return type requires.
	 */
	public Void copyAssetsFile2Sd(String DirName, String FileName,
			String Subname) {
		File dir = new File(externalStoragePath + DirName);
		String wholeFileName = FileName + "." + Subname;
		File outFile = new File(dir, wholeFileName);

		// Copies only when the target is absent, so a file already on storage is never
		// overwritten.
		if (!outFile.exists()) {
			try {
				// The asset is opened before the folder is created, so a missing asset throws
				// first and no folder is made.
				InputStream in = assets.open(wholeFileName);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				OutputStream out = new FileOutputStream(outFile);
				byte[] buffer = new byte[1024];
				int read;

				// read returns -1 at end of stream; each pass writes only the `read` bytes
				// actually filled in the buffer.
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
				in.close();
				out.flush();
				out.close();
				// The scan runs only after the stream is flushed and closed, so the scanner sees
				// the whole file.
				refreshGallery(outFile);
			} catch (Exception e) {
				// A partial copy is removed, so the next start copies the file again.
				outFile.delete();
			}
		}
		return null;
	}

	// Reads from external storage if the file exists there, otherwise from assets
	public StringBuilder readTextFile2String(String FileName, String Subname) {
		// The result is never null. A missing file or a read error leaves it empty or holding the
		// lines read so far.
		StringBuilder text = new StringBuilder();
		// Always looks in the paper3d folder, whatever DirName was used for copying.
		File dir = new File(externalStoragePath + "paper3d");
		String wholeFileName = FileName + "." + Subname;
		File inFile = new File(dir, wholeFileName);

		if (inFile.exists()) {
			try {
				BufferedReader br = new BufferedReader(new FileReader(inFile));
				String line;

				// readLine strips "\n", "\r" or "\r\n" endings and '\n' is appended back. A file
				// holding "a\r\nb" therefore becomes "a\nb\n".
				while ((line = br.readLine()) != null) {
					text.append(line);
					text.append('\n');
				}
				br.close();
			} catch (IOException e) {
			}
		} else {
			try {
				BufferedReader br = new BufferedReader(new InputStreamReader(
						assets.open(wholeFileName)));
				String line;

				while ((line = br.readLine()) != null) {
					text.append(line);
					text.append('\n');
				}
				br.close();
			} catch (IOException e) {
			}
		}
		return text;
	}

	/**
	 * Overwrites paper3d/FileName with the current Parameter values. Sections come in a fixed
	 * order and blank lines separate them. Each line is "key:value;" followed by "\r\n". Counts
	 * come from Parameter.ObjectGroupTotalNumber and Parameter.TotalSoundNumber. Every array must
	 * hold at least that many entries; otherwise an ArrayIndexOutOfBoundsException escapes,
	 * because the catch handles only IOException.
	 */
	public void saveTextDataPaper3D(String FileName) {
		// With storage not mounted, the method does nothing and reports nothing.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			int i, tmpInt;
			String tmpString;
			File externalDir = new File(externalStoragePath + "paper3d");
			File textFile = new File(externalDir.getAbsolutePath()
					+ File.separator + FileName);
			// Needed because the stream below opens in append mode; without the delete, the new
			// text would follow the old content.
			textFile.delete();

			try {
				FileOutputStream fos = new FileOutputStream(textFile, true);
				// getBytes uses the platform default charset. Writing "" adds no bytes, so each ""
				// followed by "\r\n" just yields an empty line.
				fos.write("#Paper 3D".getBytes());
				fos.write("\r\n".getBytes());
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				// The group count comes first, so a reader knows how many indexed entries follow
				// in each section.
				tmpInt = Parameter.ObjectGroupTotalNumber;
				tmpString = "ObjectGroupTotalNumber:" + tmpInt + ";";
				fos.write(tmpString.getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					// The group index goes straight after the key name, so group 3 gives
					// "GroupNumber3:<value>;".
					fos.write(("GroupNumber" + i + ":"
							+ Parameter.objectGroup.GroupNumber[i] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("MovingType" + i + ":"
							+ Parameter.objectGroup.MovingType[i] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("NumOfpixmpa2Show" + i + ":"
							+ Parameter.objectGroup.NumOfpixmpa2Show[i] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					// Two-value fields add the inner index after the group index: group 2 gives
					// "FrameRefreshTime20:" and "FrameRefreshTime21:". Group 12 gives
					// "FrameRefreshTime120:", and only the last digit is the inner index.
					fos.write(("FrameRefreshTime" + i + "0:"
							+ Parameter.objectGroup.FrameRefreshTime[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("FrameRefreshTime" + i + "1:"
							+ Parameter.objectGroup.FrameRefreshTime[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("InitialX" + i + "0:"
							+ Parameter.objectGroup.InitialX[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("InitialX" + i + "1:"
							+ Parameter.objectGroup.InitialX[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("InitialY" + i + "0:"
							+ Parameter.objectGroup.InitialY[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("InitialY" + i + "1:"
							+ Parameter.objectGroup.InitialY[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("InitialZ" + i + "0:"
							+ Parameter.objectGroup.InitialZ[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("InitialZ" + i + "1:"
							+ Parameter.objectGroup.InitialZ[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("MovingSpeed1" + i + "0:"
							+ Parameter.objectGroup.MovingSpeed1[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("MovingSpeed1" + i + "1:"
							+ Parameter.objectGroup.MovingSpeed1[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					// This field has five values per group, inner indexes 0 to 4. Group 0 gives
					// "Parameter1X00:" through "Parameter1X04:"; the "1" belongs to the key name.
					fos.write(("Parameter1X" + i + "0:"
							+ Parameter.objectGroup.Parameter1X[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("Parameter1X" + i + "1:"
							+ Parameter.objectGroup.Parameter1X[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("Parameter1X" + i + "2:"
							+ Parameter.objectGroup.Parameter1X[i][2] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("Parameter1X" + i + "3:"
							+ Parameter.objectGroup.Parameter1X[i][3] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("Parameter1X" + i + "4:"
							+ Parameter.objectGroup.Parameter1X[i][4] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("Parameter1Z" + i + "0:"
							+ Parameter.objectGroup.Parameter1Z[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("Parameter1Z" + i + "1:"
							+ Parameter.objectGroup.Parameter1Z[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("Parameter2TravelingTime" + i + "0:"
							+ Parameter.objectGroup.Parameter2TravelingTime[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("Parameter2TravelingTime" + i + "1:"
							+ Parameter.objectGroup.Parameter2TravelingTime[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("Parameter2X1" + i + "0:"
							+ Parameter.objectGroup.Parameter2X1[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("Parameter2X1" + i + "1:"
							+ Parameter.objectGroup.Parameter2X1[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("Parameter2X2" + i + "0:"
							+ Parameter.objectGroup.Parameter2X2[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("Parameter2X2" + i + "1:"
							+ Parameter.objectGroup.Parameter2X2[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("Parameter2Y1" + i + "0:"
							+ Parameter.objectGroup.Parameter2Y1[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("Parameter2Y1" + i + "1:"
							+ Parameter.objectGroup.Parameter2Y1[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("Parameter2Y2" + i + "0:"
							+ Parameter.objectGroup.Parameter2Y2[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("Parameter2Y2" + i + "1:"
							+ Parameter.objectGroup.Parameter2Y2[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("Parameter2Z1" + i + "0:"
							+ Parameter.objectGroup.Parameter2Z1[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("Parameter2Z1" + i + "1:"
							+ Parameter.objectGroup.Parameter2Z1[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("Parameter2Z2" + i + "0:"
							+ Parameter.objectGroup.Parameter2Z2[i][0] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
					fos.write(("Parameter2Z2" + i + "1:"
							+ Parameter.objectGroup.Parameter2Z2[i][1] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					// These last two group sections store one value per group, with no inner
					// index.
					fos.write(("Parameter2IsCycle" + i + ":"
							+ Parameter.objectGroup.Parameter2IsCycle[i] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.ObjectGroupTotalNumber; i++) {
					fos.write(("Parameter2MovingType5Flag" + i + ":"
							+ Parameter.objectGroup.Parameter2MovingType5Flag[i] + ";")
							.getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				// The sound sections use their own count, TotalSoundNumber, which does not depend
				// on the group count.
				tmpInt = Parameter.TotalSoundNumber;
				fos.write(("TotalSoundNumber:" + tmpInt + ";").getBytes());
				fos.write("\r\n".getBytes());
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.TotalSoundNumber; i++) {
					fos.write(("SoundWait" + i + ":" + Parameter.soundWait[i]
							+ ";").getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.TotalSoundNumber; i++) {
					fos.write(("SoundStartTime" + i + ":"
							+ Parameter.soundStartTime[i] + ";").getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				for (i = 0; i < Parameter.TotalSoundNumber; i++) {
					fos.write(("SoundOnOff" + i + ":"
							+ Parameter.soundOnOff[i] + ";").getBytes());
					fos.write("\r\n".getBytes());
				}
				fos.write("".getBytes());
				fos.write("\r\n".getBytes());

				// The final section has no blank line after it, so the file ends with that
				// section's last "\r\n".
				for (i = 0; i < Parameter.TotalSoundNumber; i++) {
					fos.write(("SoundRepeat" + i + ":"
							+ Parameter.soundRepeat[i] + ";").getBytes());
					fos.write("\r\n".getBytes());
				}

				// An IOException anywhere above skips this and is dropped; the lines already
				// written stay in the file, and no scan is requested.
				fos.flush();
				fos.close();
				refreshGallery(textFile);
			} catch (IOException e) {

			}
		}
	}

	public Context getActContext() {
		return this.activityContext;
	}
}
