/*
 * native-lib: the app's JNI library. It keeps the two secrets out of the Java code:
 * - encryptByPublicKey: RSA/ECB/PKCS1Padding encryption of a login password with the server's
 *   public key, returned as Base64 (LoginActivity, UpdatePsw2Activity, UpdatePswFragment);
 * - getKeyManagerFactory: the client certificate key store (PKCS12 asset) opened with its
 *   password, for the mutual-TLS session (Session).
 * Both go through the Java crypto API; a Java exception is left pending and NULL returned.
 */
#include <jni.h>

/* X.509 SubjectPublicKeyInfo (RSA 2048) of the server's password key, Base64. */
static const char *PUBLIC_KEY =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4/MaBLfEy/gkXYFfeunWjRLSnD9y9EIWdqj6LZFw5MV4DxrV"
    "5g7R1Vi6EJCLtbz6BK8WrgvCcwlHjmopQdoI46v+mYzOH9n6kTj7eQG3/cK3QVgVwfGznxMhIwvX138xSFik1AzE+LZM"
    "GOd7NaTlngcNqoFnBAw2/RRqKPFLl6PKPGLBret+0tliLwM6N/PaghtmDAyUI8P3FfCw5Ru9bloLP7FLHOFiJFJhNh6s"
    "z79A3mn60I0K97MSFiPKbPtTatCkKBjUbdX6+DE1Lc7ZlLI5KyKHsrMbndoKwf1R09Kbap21oWn47XdVnSKaOXcJg6RR"
    "UcvZg5k5VE0BL+GfXQIDAQAB";

/* Password of the client key store (assets/client.p12, also raw/client.bks). */
static const char *CLIENT_PASSWORD = "fc60f9820fd03d2b676bf4d6";

#define CHECK if ((*env)->ExceptionCheck(env)) return NULL

static jstring encrypt(JNIEnv *env, jstring data) {
    jclass b64 = (*env)->FindClass(env, "java/util/Base64");
    jclass decC = (*env)->FindClass(env, "java/util/Base64$Decoder");
    jclass encC = (*env)->FindClass(env, "java/util/Base64$Encoder");
    jclass specC = (*env)->FindClass(env, "java/security/spec/X509EncodedKeySpec");
    jclass kfC = (*env)->FindClass(env, "java/security/KeyFactory");
    jclass cipherC = (*env)->FindClass(env, "javax/crypto/Cipher");
    jclass strC = (*env)->FindClass(env, "java/lang/String");
    CHECK;

    jobject dec = (*env)->CallStaticObjectMethod(env, b64,
            (*env)->GetStaticMethodID(env, b64, "getDecoder", "()Ljava/util/Base64$Decoder;"));
    CHECK;
    jobject der = (*env)->CallObjectMethod(env, dec,
            (*env)->GetMethodID(env, decC, "decode", "(Ljava/lang/String;)[B"),
            (*env)->NewStringUTF(env, PUBLIC_KEY));
    CHECK;
    jobject spec = (*env)->NewObject(env, specC, (*env)->GetMethodID(env, specC, "<init>", "([B)V"), der);
    CHECK;
    jobject kf = (*env)->CallStaticObjectMethod(env, kfC,
            (*env)->GetStaticMethodID(env, kfC, "getInstance", "(Ljava/lang/String;)Ljava/security/KeyFactory;"),
            (*env)->NewStringUTF(env, "RSA"));
    CHECK;
    jobject key = (*env)->CallObjectMethod(env, kf,
            (*env)->GetMethodID(env, kfC, "generatePublic", "(Ljava/security/spec/KeySpec;)Ljava/security/PublicKey;"),
            spec);
    CHECK;
    jobject cipher = (*env)->CallStaticObjectMethod(env, cipherC,
            (*env)->GetStaticMethodID(env, cipherC, "getInstance", "(Ljava/lang/String;)Ljavax/crypto/Cipher;"),
            (*env)->NewStringUTF(env, "RSA/ECB/PKCS1Padding"));
    CHECK;
    (*env)->CallVoidMethod(env, cipher,
            (*env)->GetMethodID(env, cipherC, "init", "(ILjava/security/Key;)V"), 1 /* ENCRYPT_MODE */, key);
    CHECK;
    jobject plain = (*env)->CallObjectMethod(env, data,
            (*env)->GetMethodID(env, strC, "getBytes", "(Ljava/lang/String;)[B"),
            (*env)->NewStringUTF(env, "UTF-8"));
    CHECK;
    jobject out = (*env)->CallObjectMethod(env, cipher,
            (*env)->GetMethodID(env, cipherC, "doFinal", "([B)[B"), plain);
    CHECK;
    jobject enc = (*env)->CallStaticObjectMethod(env, b64,
            (*env)->GetStaticMethodID(env, b64, "getEncoder", "()Ljava/util/Base64$Encoder;"));
    CHECK;
    return (jstring) (*env)->CallObjectMethod(env, enc,
            (*env)->GetMethodID(env, encC, "encodeToString", "([B)Ljava/lang/String;"), out);
}

JNIEXPORT jstring JNICALL
Java_com_brimerel_zdb_backagaindelivery_activity_LoginActivity_encryptByPublicKey(
        JNIEnv *env, jobject thiz, jstring data) {
    return encrypt(env, data);
}

JNIEXPORT jstring JNICALL
Java_com_brimerel_zdb_backagaindelivery_activity_UpdatePsw2Activity_encryptByPublicKey(
        JNIEnv *env, jobject thiz, jstring data) {
    return encrypt(env, data);
}

JNIEXPORT jstring JNICALL
Java_com_brimerel_zdb_backagaindelivery_activity_ui_privacysafe_UpdatePswFragment_encryptByPublicKey(
        JNIEnv *env, jobject thiz, jstring data) {
    return encrypt(env, data);
}

/* Loads am.open(jks) as a PKCS12 key store and returns a KeyManagerFactory for it. caKs is not used. */
JNIEXPORT jobject JNICALL
Java_com_brimerel_zdb_backagaindelivery_service_Session_getKeyManagerFactory(
        JNIEnv *env, jobject thiz, jobject am, jstring jks, jobject caKs) {
    jclass ksC = (*env)->FindClass(env, "java/security/KeyStore");
    jclass kmfC = (*env)->FindClass(env, "javax/net/ssl/KeyManagerFactory");
    jclass inC = (*env)->FindClass(env, "java/io/InputStream");
    jclass strC = (*env)->FindClass(env, "java/lang/String");
    CHECK;

    jobject in = (*env)->CallObjectMethod(env, am, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, am),
            "open", "(Ljava/lang/String;)Ljava/io/InputStream;"), jks);
    CHECK;
    jobject password = (*env)->CallObjectMethod(env, (*env)->NewStringUTF(env, CLIENT_PASSWORD),
            (*env)->GetMethodID(env, strC, "toCharArray", "()[C"));
    CHECK;
    jobject ks = (*env)->CallStaticObjectMethod(env, ksC,
            (*env)->GetStaticMethodID(env, ksC, "getInstance", "(Ljava/lang/String;)Ljava/security/KeyStore;"),
            (*env)->NewStringUTF(env, "PKCS12"));
    CHECK;
    (*env)->CallVoidMethod(env, ks,
            (*env)->GetMethodID(env, ksC, "load", "(Ljava/io/InputStream;[C)V"), in, password);
    CHECK;
    (*env)->CallVoidMethod(env, in, (*env)->GetMethodID(env, inC, "close", "()V"));
    CHECK;
    jobject alg = (*env)->CallStaticObjectMethod(env, kmfC,
            (*env)->GetStaticMethodID(env, kmfC, "getDefaultAlgorithm", "()Ljava/lang/String;"));
    CHECK;
    jobject kmf = (*env)->CallStaticObjectMethod(env, kmfC,
            (*env)->GetStaticMethodID(env, kmfC, "getInstance", "(Ljava/lang/String;)Ljavax/net/ssl/KeyManagerFactory;"),
            alg);
    CHECK;
    (*env)->CallVoidMethod(env, kmf,
            (*env)->GetMethodID(env, kmfC, "init", "(Ljava/security/KeyStore;[C)V"), ks, password);
    CHECK;
    return kmf;
}
