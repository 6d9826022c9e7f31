/*
 * Builds an ordered vector of DER sequences, one per added action: an object identifier alone,
 * with a ScopeProvider, or with an integer delay wrapped in Asn1Element.
 */
package app.core;

public class TaskChain {
    public EncodableVector actions = new EncodableVector();

    public TaskChain() {
    }

    public void add(ObjectIdentifier oid) {
        this.actions.add(new AsnDerSequence(oid));
    }

    public void addWithCallback(ObjectIdentifier oid, ScopeProvider cb) {
        EncodableVector action = new EncodableVector();
        action.add(oid);
        action.add(cb);
        this.actions.add(new AsnDerSequence(action));
    }

    public void addWithDelay(ObjectIdentifier oid, int delayMs) {
        EncodableVector action = new EncodableVector();
        action.add(oid);
        action.add(new Asn1Element(delayMs));
        this.actions.add(new AsnDerSequence(action));
    }

    /**
     * Returns the live vector, which is also public as actions, so later adds show through it.
     */
    public EncodableVector getActions() {
        return this.actions;
    }
}
