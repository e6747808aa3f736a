/* Stand-in for the Windows HTML Help viewer behind AdcAppHelper.htmlHelp: prints the file it was asked to show. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_renlalio_helper_AdcAppHelper_htmlHelp(JNIEnv *env, jclass cls, jobject parent, jstring filePath) {
	const char *path = (*env)->GetStringUTFChars(env, filePath, NULL);
	printf("htmlHelp: %s\n", path);
	fflush(stdout);
	(*env)->ReleaseStringUTFChars(env, filePath, path);
}
