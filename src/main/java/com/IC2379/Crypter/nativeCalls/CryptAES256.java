/*
 * Declares two native methods that take a key plus input and output file paths. Their code comes
 * from a shared library that the static initializer copies off the classpath and loads before any
 * call.
 */
package com.IC2379.Crypter.nativeCalls;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class CryptAES256 {
    
    static {
        try {
            loadLibrary();
        } catch (IOException e) {
            // An IOException is only printed, so initialization still completes even though the
            // native methods may stay unbound.
            e.printStackTrace();
        }
    }

    // Copies the bundled native library into the temp directory and loads it from there.
    private static void loadLibrary() throws IOException {
        String libraryName = "libAES256.so";
        File tempFile = Files.createTempFile("libAES256", ".so").toFile();
        String libraryPath = tempFile.getAbsolutePath();

        try (InputStream is = CryptAES256.class.getResourceAsStream("/" + libraryName);
             FileOutputStream fos = new FileOutputStream(libraryPath)) {
            byte[] buffer = new byte[8192];
            int bytesRead;
            // Only the bytesRead bytes filled on each pass are written.
            while ((bytesRead = is.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }
        }

        // System.load needs an absolute path.
        System.load(libraryPath);
    }

    public native void cryptFile(String key, String inputFileName, String outputFileName);
    public native void decryptFile(String key, String inputFileName, String outputFileName);

}
