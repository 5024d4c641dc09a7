/*
 * Stand-in for the native part of the .NET runtime's Java side, not the real runtime: it binds the
 * native methods that mono.android.Runtime.register lists to numbered slots with JNI
 * RegisterNatives; each slot hands its call back to Runtime.dispatch with its number.
 */
#include <jni.h>

#define SLOTS 16

static jclass runtime_class;
static jmethodID dispatch_method;

static void dispatch (JNIEnv *env, jint slot, jobject self, jobject argument)
{
	(*env)->CallStaticVoidMethod (env, runtime_class, dispatch_method, slot, self, argument);
}

#define SLOT(i) static void slot##i (JNIEnv *env, jobject self, jobject argument) { dispatch (env, i, self, argument); }
SLOT(0) SLOT(1) SLOT(2) SLOT(3) SLOT(4) SLOT(5) SLOT(6) SLOT(7)
SLOT(8) SLOT(9) SLOT(10) SLOT(11) SLOT(12) SLOT(13) SLOT(14) SLOT(15)

static void *slots [SLOTS] = {
	slot0, slot1, slot2, slot3, slot4, slot5, slot6, slot7,
	slot8, slot9, slot10, slot11, slot12, slot13, slot14, slot15,
};

JNIEXPORT void JNICALL
Java_mono_android_Runtime_registerNatives (JNIEnv *env, jclass runtime, jclass target, jint first, jobjectArray names, jobjectArray signatures)
{
	jsize count = (*env)->GetArrayLength (env, names);
	if (first + count > SLOTS) {
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/IllegalStateException"), "no native slot left");
		return;
	}
	if (runtime_class == NULL) {
		runtime_class = (*env)->NewGlobalRef (env, runtime);
		dispatch_method = (*env)->GetStaticMethodID (env, runtime, "dispatch", "(ILjava/lang/Object;Ljava/lang/Object;)V");
	}
	JNINativeMethod methods [SLOTS];
	jstring strings [SLOTS][2];
	for (jsize i = 0; i < count; i++) {
		strings [i][0] = (*env)->GetObjectArrayElement (env, names, i);
		strings [i][1] = (*env)->GetObjectArrayElement (env, signatures, i);
		methods [i].name = (char *) (*env)->GetStringUTFChars (env, strings [i][0], NULL);
		methods [i].signature = (char *) (*env)->GetStringUTFChars (env, strings [i][1], NULL);
		methods [i].fnPtr = slots [first + i];
	}
	/* On failure RegisterNatives leaves NoSuchMethodError pending for the Java caller. */
	(*env)->RegisterNatives (env, target, methods, count);
	for (jsize i = 0; i < count; i++) {
		(*env)->ReleaseStringUTFChars (env, strings [i][0], methods [i].name);
		(*env)->ReleaseStringUTFChars (env, strings [i][1], methods [i].signature);
	}
}
