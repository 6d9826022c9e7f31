/*
 * Decides whether newVersion is higher than currentVersion by comparing their numeric components
 * in order.
 */
package app.core;

public final class VersionComparator {

    public static boolean isNewerVersion(String currentVersion, String newVersion) {
        String[] oldArr = currentVersion.split(RnPaths2.decode("", ""));
        String[] newArr = newVersion.split(RnPaths2.decode("", ""));
        // The shorter version gets one decoded padding piece appended per missing component and is
        // split again, so the loop can walk both arrays together.
        if (oldArr.length < newArr.length) {
            StringBuilder currentBuffer =
                    new StringBuilder(String.valueOf(currentVersion));
            for (int i = 0; i < newArr.length - oldArr.length; i++) {
                currentBuffer.append(RnPaths2.decode("", ""));
            }
            oldArr = currentBuffer.toString().split(RnPaths2.decode("", ""));
        }
        if (oldArr.length > newArr.length) {
            StringBuilder newBuffer = new StringBuilder(String.valueOf(newVersion));
            for (int i = 0; i < oldArr.length - newArr.length; i++) {
                newBuffer.append(RnPaths2.decode("", ""));
            }
            newArr = newBuffer.toString().split(RnPaths2.decode("", ""));
        }
        try {
            // The first differing component decides: components 1, 2, 10 against 1, 3, 0 return
            // true at the second. Equal versions, or a component that fails to parse, return
            // false.
            for (int i = 0; i < newArr.length; i++) {
                int current = Integer.parseInt(oldArr[i]);
                int newd = Integer.parseInt(newArr[i]);
                if (newd > current)
                    return true;
                if (newd < current)
                    return false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }
}
