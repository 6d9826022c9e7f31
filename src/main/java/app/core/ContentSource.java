package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * 内容源
 */
public interface ContentSource {
    /**
     * 返回当前内容源的路径
     *
     * @return 路径
     */
    String getPath();

    /**
     * 返回当前内容源的输入流
     *
     * @return 输入流
     * @throws IOException IO异常
     */
    InputStream open() throws IOException;
}
