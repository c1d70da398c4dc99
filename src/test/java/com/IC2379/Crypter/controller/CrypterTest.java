/*
 * Round-trip test: writes "secret" to a temp file, runs cryptFile into a ".aes" sibling, checks
 * the text is absent, then decryptFile restores it.
 */
package com.IC2379.Crypter.controller;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class CrypterTest {
    @Test
    public void cryptsAndDecryptsFile() throws Exception {
        String input = Files.writeString(Files.createTempFile(null, null), "secret").toString();
        Crypter crypter = new Crypter();
        crypter.cryptFile("key", input, input + ".aes");
        assertFalse(new String(Files.readAllBytes(Path.of(input + ".aes"))).contains("secret"));
        // Writing back over the original path means the next assertion reads the decrypted output,
        // not the untouched source.
        crypter.decryptFile("key", input + ".aes", input);
        assertEquals("secret", Files.readString(Path.of(input)));
    }
}
