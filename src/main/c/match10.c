/* libmatch10: the native lifecycle methods of com.dordadex.match2022.ten.ChallengeTenActivity. */
#include <jni.h>

#define SUPER "androidx/appcompat/app/AppCompatActivity"

JNIEXPORT void JNICALL
Java_com_dordadex_match2022_ten_ChallengeTenActivity_onCreate(JNIEnv *env, jobject thiz, jobject savedInstanceState) {
    jclass super = (*env)->FindClass(env, SUPER);
    jmethodID onCreate = (*env)->GetMethodID(env, super, "onCreate", "(Landroid/os/Bundle;)V");
    (*env)->CallNonvirtualVoidMethod(env, thiz, super, onCreate, savedInstanceState);
    if ((*env)->ExceptionCheck(env)) {
        return;
    }
    jclass layouts = (*env)->FindClass(env, "com/dordadex/match2022/R$layout");
    jint layout = (*env)->GetStaticIntField(env, layouts,
            (*env)->GetStaticFieldID(env, layouts, "activity_challenge_ten", "I"));
    jclass clazz = (*env)->GetObjectClass(env, thiz);
    (*env)->CallVoidMethod(env, thiz, (*env)->GetMethodID(env, clazz, "setContentView", "(I)V"), layout);
    if ((*env)->ExceptionCheck(env)) {
        return;
    }
    (*env)->CallVoidMethod(env, thiz, (*env)->GetMethodID(env, clazz, "init", "()V"));
}

JNIEXPORT void JNICALL
Java_com_dordadex_match2022_ten_ChallengeTenActivity_onDestroy(JNIEnv *env, jobject thiz) {
    jclass super = (*env)->FindClass(env, SUPER);
    (*env)->CallNonvirtualVoidMethod(env, thiz, super, (*env)->GetMethodID(env, super, "onDestroy", "()V"));
}
