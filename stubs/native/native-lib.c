/* Stand-in for the app's native library "native-lib" (its binary is not in this project): a host JNI library
 * so that utils/DecryptM3u8Util loads. The format behind the 3F 3F 00 03 header is not known, so
 * decrypt2 decodes nothing: it hands the bytes back unchanged. */
#include <jni.h>

JNIEXPORT jbyteArray JNICALL
Java_com_telrolin_lessonpre_utils_DecryptM3u8Util_decrypt2(JNIEnv *env, jclass cls, jbyteArray data) {
    return data;
}
