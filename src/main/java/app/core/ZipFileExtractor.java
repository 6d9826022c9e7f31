/*
 * Extracts one file or a whole folder from a zip archive, reading entries through a stream that is
 * given the password. extractFile looks up the matching headers and opens the archive reader. For
 * each header it points the reader at that entry and writes it to the destination, renaming it
 * when a new name is given. getTotalSize uses the same header lookup, so the reported size covers
 * the same entries that are extracted.
 */
package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.progress.ProgressMonitor;

/**
 * 用于从 zip 文件中解压文件的类
 */
public class ZipFileExtractor extends AbstractZipExtractor<ZipFileExtractor.ExtractParams> {

    /**
     * Handed to each DecryptingInputStream that createInputStream creates.
     */
    public char[] password;
    /**
     * Archive reader assigned by createInputStream. extractFile attaches each entry to it and
     * closes it in its finally block.
     */
    public SourceInputStream inputStream;


    public ZipFileExtractor(ArchiveModel zipModel, char[] password, ExtractorConfig extractorConfig, ZipTaskParams.Factory taskParamsFactory) {
        super(zipModel, extractorConfig, taskParamsFactory);
        this.password = password;
    }


    @Override
    public void extractFile(ExtractParams params, ProgressMonitor progressMonitor) throws IOException {
        // Headers are found before any stream opens, so a missing file raises ZipException without
        // opening the archive.
        List<ZipEntryHeader> fileHeaders = findFileHeaders(ExtractParams.getFileName(params));
        try (DecryptingInputStream inputStream = createInputStream(params.source)) {
            // One buffer, sized by the source, is reused for every entry.
            byte[] readBuffer = new byte[params.source.getBufferSize()];
            for (ZipEntryHeader fileHeader : fileHeaders) {
                // This is the field set in createInputStream, not the try variable. It must be
                // attached to the header before the entry is read through the decrypting stream.
                this.inputStream.attachSource(fileHeader);
                // 若需要重命名目标文件夹，则有可能需要将文件也重命名
                String newFileName = resolveFileName(ExtractParams.getNewName(params), ExtractParams.getFileName(params), fileHeader);
                extractEntry(inputStream, fileHeader, ExtractParams.getDestination(params), newFileName, progressMonitor, readBuffer);
            }
        } finally {
            // The try variable is out of scope here, so this closes the archive reader field after
            // the try resource has closed.
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }


    /**
     * 找出要解压的文件的文件头部
     *
     * @param fileName 解压时提供的 fileName 参数
     * @return 要解压的文件头部
     * @throws ZipException 当找不到指定文件时，抛出该异常
     */
    public final List<ZipEntryHeader> findFileHeaders(String fileName) throws ZipException {
        // A single file name resolves to a one-element list, or to a FILE_NOT_FOUND ZipException
        // when no header matches.
        if (!CharEncoder.isFolderName(fileName)) {
            ZipEntryHeader header = FileHeaderUtils.findHeader(getZipModel(), fileName);
            if (header != null) {
                return Collections.singletonList(header);
            }
            throw new ZipException("No file found with name " + fileName + " in zip file", ZipException.Type.FILE_NOT_FOUND);
        }
        // A folder name is matched against all central directory headers.
        return FileHeaderUtils.findHeaders(getZipModel().getCentralDirectory().getFileHeaders(), fileName);

    }


    @Override
    public long getTotalSize(ExtractParams params) throws ZipException {
        return FileHeaderUtils.getTotalSize(findFileHeaders(ExtractParams.getFileName(params)));
    }

    /**
     * 创建带密码的输入流
     *
     * @return 带密码的输入流
     */
    public final DecryptingInputStream createInputStream(ExtractSource source) throws IOException {
        // Assigning the field here makes it usable in extractFile's loop, so this must run before
        // any entry is attached.
        inputStream = ZipFileUtils.createZipFileReader(getZipModel());
        return new DecryptingInputStream(inputStream, password, source);
    }


    /**
     * 根据新文件夹名和源文件名寻找新文件的文件名
     *
     * @param newFolderName 新文件夹的名字
     * @param fileName      源文件名
     * @param fileHeader    需要被解压的文件头部信息
     * @return 新文件的文件名
     */
    public final String resolveFileName(String newFolderName, String fileName, ZipEntryHeader fileHeader) {
        // A null or empty new name is returned unchanged.
        if (StringUtil.isNullOrEmpty(newFolderName)) {
            return newFolderName;
        }
        if (CharEncoder.isFolderName(fileName)) {
            // In the folder branch the folder prefix is swapped, so fileName "docs/", new name
            // "out" and header "docs/a.txt" give "out/a.txt". A slash is added only when the new
            // name lacks one.
            String separator = newFolderName.endsWith("/") ? "" : "/";
            return fileHeader.getFileName().replaceFirst(fileName, newFolderName + separator);
        } else {
            return newFolderName;
        }
    }

    public static class ExtractParams extends BaseTask {
        public String destination;
        public String fileName;
        public String newName;

        public ExtractParams(String destination, String fileName, String newName, ExtractSource source) {
            super(source);
            this.destination = destination;
            this.fileName = fileName;
            this.newName = newName;
        }

        /**
         * These static accessors take the instance explicitly and read its fields directly.
         */
        public static String getFileName(ExtractParams __this__) {
            return __this__.fileName;
        }

        public static String getDestination(ExtractParams __this__) {
            return __this__.destination;
        }

        public static String getNewName(ExtractParams __this__) {
            return __this__.newName;
        }


    }
}
