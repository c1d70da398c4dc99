/*
 * Passes encryption and decryption requests, each with a key and input and output paths, unchanged
 * to one native-method object per instance.
 */
package com.IC2379.Crypter.controller;

import com.IC2379.Crypter.nativeCalls.CryptAES256;

public class Crypter {
    private final CryptAES256 nativeCalls;

    public Crypter(){
        // The first creation of this object runs its class's static initializer.
        this.nativeCalls = new CryptAES256();
    }

    public void cryptFile(String key, String inputFileName, String outputFileName) {
        this.nativeCalls.cryptFile(key, inputFileName, outputFileName);
    }

    public void decryptFile(String key, String inputFileName, String outputFileName) {
        this.nativeCalls.decryptFile(key, inputFileName, outputFileName);
    }
}
