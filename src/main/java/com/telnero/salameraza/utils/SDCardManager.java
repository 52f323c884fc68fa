/*
 * Manages a media folder on external storage: it reports whether a named file in that folder
 * exists, builds paths to it, and lists its downloads. Each path is made by joining the folder and
 * file name with '/', and the folder is created first when missing. The status checks depend on
 * external storage being mounted read-write. Listing the folder also deletes every entry that is
 * not a .jpg file.
 */
package com.telnero.salameraza.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

public class SDCardManager {

    /* Checks if external storage is available for read */
    public static boolean isSdCardReadable() {
        String state = Environment.getExternalStorageState();
        // A read-only mount counts as readable here, but getStatus still reports it as
        // unavailable.
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    /* Checks if external storage is available to read and write */
    private static boolean isSdCardWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    private static String getFormattedTitle(String title) {
        return title.replaceAll("[^a-zA-Z0-9.-]", "_");
    }

    public static String getMediaPath(String fileName, String MY_FOLDER) {
        // Creates the folder as a side effect, so callers can write to the returned path; the file
        // itself may not exist yet.
        makeDirs(MY_FOLDER);
        return MY_FOLDER + '/' + fileName;
    }

    public static boolean isMediaDownloaded(String fileName, String MY_FOLDER) {
        // True only when storage is writable and the path is a regular file.
        return getMedia(fileName, MY_FOLDER).equals("media_available");
    }

    public static String getMedia(String fileName, String MY_FOLDER) {
        return getStatus(MY_FOLDER + '/' + fileName);
    }

    public static ArrayList<String> getDownloadsList(String MY_FOLDER) { // only returns JPG files, deletes everything else
        ArrayList<String> files = new ArrayList<>();
        makeDirs(MY_FOLDER);
        File fileDirectory = new File(MY_FOLDER);
        String[] list = fileDirectory.list();
        // When the folder cannot be listed, list is null and an empty list is returned.
        if (list != null && list.length > 0) {
            for (String fileName : list) {
                // The match is case-sensitive, so a name ending in ".JPG" is deleted.
                if (fileName.endsWith(".jpg")) {
                    files.add(fileName);
                } else {
                    // Subdirectories are removed along with everything inside them.
                    deleteDirs(fileDirectory + "/" + fileName);
                }
            }
        } else {
            files.clear();
        }
        return files;
    }

    //  Private
    private static String getStatus(String filePath) {
        if (isSdCardWritable()) {
            // A directory at this path reports media_not_available.
            return (new File(filePath)).isFile() ? "media_available" : "media_not_available";
        } else {
            return "sd_card_not_available";
        }
    }

    private static void makeDirs(String folder_name) {
        File dir = new File(folder_name);
        if (!dir.isDirectory()) {
            // Creates any missing parent folders too.
            dir.mkdirs();
        }
    }

    private static boolean deleteDirs(String fileDir) {
        File file = new File(fileDir);
        // Deletes depth-first, because File.delete fails on a non-empty directory; it stops and
        // returns false at the first child that cannot be removed.
        if (file.isDirectory()) {
            String[] children = file.list();
            for (String aChildren : children) {
                boolean success = deleteDirs(file + "/" + aChildren);
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }
}
