/*
 * Static holder for a temporary file's name, which defaults to tmp.png, and its File handle.
 */
package avalon.cutpaste.cutpastephotoeditor;

import java.io.File;

public class TempFileHolder {
    public static String fileName = "tmp.png";
    public static File tempFile;
}
