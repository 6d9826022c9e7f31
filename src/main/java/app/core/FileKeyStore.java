/*
 * File-backed store built on FileStoreBase; the one-argument constructor uses
 * StoreConfigs.getDefault(), and handleFile ignores every file it receives.
 */
package app.core;

import java.io.File;

public class FileKeyStore
	extends FileStoreBase
{
    public FileKeyStore(File file)
    {
        this(file, StoreConfigs.getDefault());
    }

    @Override
    public void handleFile(String name, File file)
    {
        // Intentionally empty.
    }

    public FileKeyStore(File file, StoreConfig config)
    {
        super(file, config);
    }
}
