package app.core;

/**
 * Interface fields are implicitly public, static and final, created once.
 */
public interface OidConstants {
   ObjectIdentifier OID = new ObjectIdentifier("1.2.250.1.223.101.256.1");
}
