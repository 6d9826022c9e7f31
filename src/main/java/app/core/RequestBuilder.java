/*
 * Gathers an engine, a DER sequence built from the given encodables, an optional key and an
 * optional fetcher, and build passes all of them to a new Request. The setters return the builder
 * so calls can be chained. Each fetcher setter replaces whatever fetcher was set before, and a key
 * or fetcher that was never set reaches Request as null.
 */
package app.core;

public class RequestBuilder {

    public final Engine engine;
    public final Asn1Sequence source;
    public Key key;
    public FetcherWrapper fetcher;

    public RequestBuilder(Engine engine, Asn1Encodable[] rdn) {

        this.engine = engine;
        // The array's elements become the members of one DER sequence, while the other constructor
        // wraps a single element.
        this.source = new AsnDerSequence(rdn);
    }

    public RequestBuilder(Engine engine, Asn1Encodable single) {

        this.engine = engine;
        this.source = new AsnDerSequence(single);
    }

    public Request build() {

        return new Request(engine, source, key, fetcher);
    }

    public RequestBuilder setKey(String key) {

        this.key = new Key(key);
        return this;
    }

    public RequestBuilder setFetcher(final Fetcher fetcher) {

        this.fetcher = new FetcherWrapper(fetcher);
        return this;
    }

    public RequestBuilder setFetcherFromDescriptor(final Descriptor descriptor) {

        this.fetcher = new FetcherWrapper(descriptor);
        return this;
    }

    public RequestBuilder setFetcherFromLoader(final Loader loader) {

        this.fetcher = new FetcherWrapper(loader);
        return this;
    }
}
