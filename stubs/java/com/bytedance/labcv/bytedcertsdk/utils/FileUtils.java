package com.bytedance.labcv.bytedcertsdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stands in for the face-liveness SDK's file helpers.
 */
public final class FileUtils {
    /**
     * Extracts the zip into outDir; an entry that would land outside outDir is refused.
     */
    public static void unzip(String zipPath, String outDir) throws IOException {
        File root = new File(outDir).getCanonicalFile();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File target = new File(root, entry.getName()).getCanonicalFile();
                if (!target.toPath().startsWith(root.toPath())) {
                    throw new IOException("bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    Files.copy(in, target.toPath());
                }
            }
        }
    }
}
