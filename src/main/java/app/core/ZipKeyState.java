package app.core;

/** The ZIP standard cipher's three keys, as StandardEncrypter keeps them: the zip library's engine. */
public class ZipKeyState extends net.lingala.zip4j.crypto.engine.ZipCryptoEngine {
}
