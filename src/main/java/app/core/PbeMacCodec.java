/*
 * Rebuilds an encoded PFX structure. encryptPbe wraps the auth-safe content's footer in an octet
 * string, recomputes the password-based MAC through computeMac and re-encodes the store, while
 * encodeAsn1Copy only parses and re-encodes. The MAC algorithm, salt and iteration count come from
 * the input's existing MacData, so only the password and provider are new.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/*
    Internal asn encode|decode utilities class.
 */
public class PbeMacCodec {
    /**
     * The OID string names both the SecretKeyFactory and the Mac algorithm in the given provider.
     * The password becomes a PBE key, and salt and iteration count go in at init, so equal inputs
     * give equal MACs.
     */
    public static byte[] computeMac(
            ObjectIdentifier oid,  byte[] salt, int itC, char[] password, byte[] bytes, String provider)
            throws Exception
    {
        String algName = oid.getId();
        SecretKeyFactory skFact = SecretKeyFactory.getInstance(algName, provider);
        PBEParameterSpec params = new PBEParameterSpec(salt, itC);
        SecretKey  key = skFact.generateSecret(new PBEKeySpec(password));
        Mac mac = Mac.getInstance(oid.getId(), provider);

        mac.init(key, params);
        mac.update(bytes);

        return mac.doFinal();
    }

    public static byte[] encryptPbe(byte[] storeEncrypted, char[] password, String provider) throws IOException {
        // asn1 decoding
        Pfx pfx = Pfx.parse(storeEncrypted);
        ContentInfo content = pfx.getAuthSafe();
        Footer footer = Footer.of(content.getContent());

        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        AsnOutputStream aOut = new AsnOutputStream(bOut);
        byte[] footerEncoded = footer.getEncoded();

        // Wraps the footer encoding as a DER octet string in bOut, and those bytes become the new
        // content.
        aOut.writeObject(new DerOctetString(footerEncoded).toAsn1Primitive());
        OctetStringContent mData = new OctetStringContent(bOut.toByteArray());

        ContentInfo newInfo = new ContentInfo(content.getContentType(), mData);

        MacData macData = pfx.getMacData();
        MacData  newMacData;

        // compute mac with the given password
        try
        {
            // compute new mac
            int iterationCount = macData.getIterations().intValue();
            // Computes the MAC over the footer taken from the rebuilt content, which matches what
            // is written out.
            byte[] pbeEncryptedData = Footer.of(newInfo.getContent()).getEncoded();

            byte[] mac = computeMac(macData.getMac().getAlgorithmId().getAlgorithm(),  macData.getMacSalt(), iterationCount, password, pbeEncryptedData, provider);
            // Keeps the original MAC algorithm OID but pairs it with a null parameter value.
            AlgorithmIdentifier2 algId = new AlgorithmIdentifier2(macData.getMac().getAlgorithmId().getAlgorithm(), NullValues.INSTANCE);
            DigestInfo dInfo = new DigestInfo(algId, mac);
            newMacData = new MacData(dInfo,  macData.getMacSalt(), iterationCount);
        }
        catch (Exception e)
        {
            // Any failure, including an unknown algorithm or provider, surfaces as an IOException
            // carrying the cause's text.
            throw new IOException("error constructing MAC: " + e.toString());
        }

        // re-construct new pfx store
        Pfx updated = new Pfx(newInfo, newMacData);
        // bOut still holds the octet string from above, and resetting it keeps those bytes out of
        // the final encoding.
        bOut.reset();
        aOut.writeObject(updated);

        byte[] newEncrypted = bOut.toByteArray();
        return newEncrypted;
    }

    /**
     * Parses the input as a PFX and writes it back through the ASN.1 stream, returning that
     * encoding.
     */
    public static byte[] encodeAsn1Copy(byte[] input ) throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        AsnOutputStream aOut = new AsnOutputStream(bOut);

        Pfx pfx = Pfx.parse(input);

        bOut.reset();
        aOut.writeObject(pfx);
        return bOut.toByteArray();
    }
}
