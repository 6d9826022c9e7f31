/*
 * Holds one of three identifier forms in a single ScopeProvider value: a CertificateIdentifier
 * stored as is, a Footer wrapped in a TaggedObject2 with false and tag 0, or a raw ASN1Primitive.
 * getInstance builds the right form from any of these inputs. Later reads treat a TaggedValue as
 * the wrapped Footer and everything else as the issuer-and-serial form.
 */
package app.core;

public class SignerIdentifier
      extends ASN1Object
      implements Marker6 {
  public ScopeProvider value;

  public static app.core.SignerIdentifier getInstance(Object obj) {
    // Null and existing instances are returned unchanged, so passing an instance through again
    // does not wrap it twice.
    if (obj == null || obj instanceof app.core.SignerIdentifier) {
      return (app.core.SignerIdentifier) obj;
    } else if (obj instanceof CertificateIdentifier) {
      return new app.core.SignerIdentifier((CertificateIdentifier) obj);
    } else if (obj instanceof Footer) {
      return new app.core.SignerIdentifier((Footer) obj);
    } else if (obj instanceof ASN1Primitive) {
      return new app.core.SignerIdentifier((ASN1Primitive) obj);
    } else {
      // Any other type is rejected; obj cannot be null here, so getClass is always reachable.
      throw new IllegalArgumentException("Illegal object in SignerIdentifier: " + obj.getClass().getName());
    }
  }

  public SignerIdentifier(CertificateIdentifier issuerAndSerialNumber) {
    this.value = issuerAndSerialNumber;
  }

  public SignerIdentifier(Footer encryptedVersionedSignerInfoImpl) {
    this.value = new TaggedObject2(false, 0, encryptedVersionedSignerInfoImpl);
  }

  public SignerIdentifier(ASN1Primitive asn1Primitive) {
    this.value = asn1Primitive;
  }

  public boolean isIssuerAndSerial() {
    // Any value that is not a TaggedValue counts as issuer-and-serial, including an ASN1Primitive
    // from the third constructor.
    return !(value instanceof TaggedValue);
  }

  public ScopeProvider getValueObject() {
    // A tagged value is turned back into a Footer with false; all other values are returned as
    // stored.
    if (value instanceof TaggedValue) {
      return Footer.getInstance(
            (TaggedValue) value, false);
    }

    return value;
  }

  /**
   * Returns the primitive form of the wrapped identifier.
   */
  @Override
  public ASN1Primitive toASN1Primitive() {
    return value.provideScope();
  }
}
