/*
 * nativeLib: the moving rules of SbsObjectMoving. Each function reads the object's state from the
 * arrays it is given and writes the new state back into them, as the Java side around its call
 * expects.
 */
#include <jni.h>

/* Pixels to move this frame at speed pixels a second, rounded to the nearest pixel. */
static int step(float speed, float deltaTime)
{
	return (int) (speed * deltaTime + 0.5f);
}

/*
 * Moves the offset *value, drawn at ref + *value, back and forth so that the object, size pixels
 * long, stays between low and high. Returns the new direction: JNI_TRUE while going back.
 */
static jboolean bounce(jboolean back, int *value, int ref, float size, float low, float high,
		float deltaTime, float speed)
{
	if (back) {
		*value -= step(speed, deltaTime);
		if (ref + *value <= low) {
			*value = (int) low - ref;
			back = JNI_FALSE;
		}
	} else {
		*value += step(speed, deltaTime);
		if (ref + *value + size >= high) {
			*value = (int) (high - size) - ref;
			back = JNI_TRUE;
		}
	}
	return back;
}

/*
 * Moves values[0] from start to end in travelTime seconds. sumDistance[0] carries the fraction of
 * a pixel from frame to frame. At the end it starts again from start when isRepeat is set, else
 * it stays at end. Returns JNI_TRUE in the frame that reaches the end.
 */
static jboolean travel(JNIEnv *env, jboolean isRepeat, jintArray values, jfloatArray sumDistance,
		jint start, jint end, jfloat deltaTime, jfloat travelTime)
{
	jint value;
	jfloat sum;
	jboolean arrived = JNI_FALSE;
	int whole;

	(*env)->GetIntArrayRegion(env, values, 0, 1, &value);
	(*env)->GetFloatArrayRegion(env, sumDistance, 0, 1, &sum);

	sum += (end - start) / travelTime * deltaTime;
	whole = (int) sum;
	sum -= whole;
	value += whole;
	if ((end >= start && value >= end) || (end < start && value <= end)) {
		arrived = JNI_TRUE;
		sum = 0;
		value = isRepeat ? start : end;
	}

	(*env)->SetIntArrayRegion(env, values, 0, 1, &value);
	(*env)->SetFloatArrayRegion(env, sumDistance, 0, 1, &sum);
	return arrived;
}

/* Type 1: values = {x, refX}; x goes left and right within the background's width. */
JNIEXPORT jboolean JNICALL Java_tw_garbetia_cirruschen_paper3d_SbsObjectMoving_updateType1(
		JNIEnv *env, jobject thiz, jboolean direction, jintArray values, jfloat width,
		jfloat bkgWidth, jfloat deltaTime, jfloat speed)
{
	jint v[2];
	(*env)->GetIntArrayRegion(env, values, 0, 2, v);
	direction = bounce(direction, &v[0], v[1], width, 0, bkgWidth, deltaTime, speed);
	(*env)->SetIntArrayRegion(env, values, 0, 2, v);
	return direction;
}

/* Type 2: values = {y, refY}; y goes up and down within the background's height. */
JNIEXPORT jboolean JNICALL Java_tw_garbetia_cirruschen_paper3d_SbsObjectMoving_updateType2(
		JNIEnv *env, jobject thiz, jboolean direction, jintArray values, jfloat height,
		jfloat bkgHeight, jfloat deltaTime, jfloat speed)
{
	jint v[2];
	(*env)->GetIntArrayRegion(env, values, 0, 2, v);
	direction = bounce(direction, &v[0], v[1], height, 0, bkgHeight, deltaTime, speed);
	(*env)->SetIntArrayRegion(env, values, 0, 2, v);
	return direction;
}

/*
 * Type 4, the sawtooth: flags = {x direction, z rising}, values = {x, z, refX}. x goes back and
 * forth between boundX1 and boundX2 while z rises and falls between
 * boundZ1 and boundZ2 at the same speed, so the path zigzags.
 */
JNIEXPORT jboolean JNICALL Java_tw_garbetia_cirruschen_paper3d_SbsObjectMoving_updateType4(
		JNIEnv *env, jobject thiz, jbooleanArray flags, jintArray values, jfloat width,
		jfloat bkgWidth, jfloat deltaTime, jfloat speed, jint boundX1, jint boundX2,
		jint boundZ1, jint boundZ2)
{
	jboolean f[2];
	jint v[3];

	(*env)->GetBooleanArrayRegion(env, flags, 0, 2, f);
	(*env)->GetIntArrayRegion(env, values, 0, 3, v);
	f[0] = bounce(f[0], &v[0], v[2], width, boundX1, boundX2, deltaTime, speed);
	/* z is not an offset: its reference is 0. f[1] is true while z rises, the opposite sense. */
	f[1] = !bounce(!f[1], &v[1], 0, 0, boundZ1, boundZ2, deltaTime, speed);
	(*env)->SetBooleanArrayRegion(env, flags, 0, 2, f);
	(*env)->SetIntArrayRegion(env, values, 0, 3, v);
	return f[0];
}

/* Type 5: values[0] is x. */
JNIEXPORT jboolean JNICALL Java_tw_garbetia_cirruschen_paper3d_SbsObjectMoving_updateType5(
		JNIEnv *env, jobject thiz, jboolean isRepeat, jintArray values, jfloatArray sumDistance,
		jint start, jint end, jfloat deltaTime, jfloat travelTime)
{
	return travel(env, isRepeat, values, sumDistance, start, end, deltaTime, travelTime);
}

/* Type 6: values[0] is y (type 8 also runs it for z). */
JNIEXPORT jboolean JNICALL Java_tw_garbetia_cirruschen_paper3d_SbsObjectMoving_updateType6(
		JNIEnv *env, jobject thiz, jboolean isRepeat, jintArray values, jfloatArray sumDistance,
		jint start, jint end, jfloat deltaTime, jfloat travelTime)
{
	return travel(env, isRepeat, values, sumDistance, start, end, deltaTime, travelTime);
}

/* Type 7: values[0] is z. */
JNIEXPORT jboolean JNICALL Java_tw_garbetia_cirruschen_paper3d_SbsObjectMoving_updateType7(
		JNIEnv *env, jobject thiz, jboolean isRepeat, jintArray values, jfloatArray sumDistance,
		jint start, jint end, jfloat deltaTime, jfloat travelTime)
{
	return travel(env, isRepeat, values, sumDistance, start, end, deltaTime, travelTime);
}
