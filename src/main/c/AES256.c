#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <openssl/evp.h>

static void cipherFile(JNIEnv *env, jstring key, jstring inputFileName, jstring outputFileName, int encrypt) {
    const char *keyChars = (*env)->GetStringUTFChars(env, key, NULL);
    const char *inputName = (*env)->GetStringUTFChars(env, inputFileName, NULL);
    const char *outputName = (*env)->GetStringUTFChars(env, outputFileName, NULL);
    FILE *input = fopen(inputName, "rb"), *output = input ? fopen(outputName, "wb") : NULL;
    unsigned char hash[32], iv[EVP_MAX_IV_LENGTH] = {0}, in[4096], out[4112];
    int length;
    EVP_CIPHER_CTX *context = EVP_CIPHER_CTX_new();

    EVP_Digest(keyChars, strlen(keyChars), hash, NULL, EVP_sha256(), NULL);
    EVP_CipherInit_ex(context, EVP_aes_256_cbc(), NULL, hash, iv, encrypt);
    while (output && (length = fread(in, 1, sizeof in, input)) > 0) {
        EVP_CipherUpdate(context, out, &length, in, length);
        fwrite(out, 1, length, output);
    }
    if (output && EVP_CipherFinal_ex(context, out, &length))
        fwrite(out, 1, length, output);
    else
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"),
                input && !output ? outputName : inputName);
    if (input) fclose(input);
    if (output) fclose(output);
    EVP_CIPHER_CTX_free(context);
    (*env)->ReleaseStringUTFChars(env, key, keyChars);
    (*env)->ReleaseStringUTFChars(env, inputFileName, inputName);
    (*env)->ReleaseStringUTFChars(env, outputFileName, outputName);
}

#define EXPORT(name, encrypt) JNIEXPORT void JNICALL Java_com_IC2379_Crypter_nativeCalls_CryptAES256_##name( \
        JNIEnv *env, jobject self, jstring key, jstring inputFileName, jstring outputFileName) { \
    cipherFile(env, key, inputFileName, outputFileName, encrypt); }

EXPORT(cryptFile, 1)
EXPORT(decryptFile, 0)
