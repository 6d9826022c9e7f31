package app.core;

import app.core.je7;
import app.core.k39;
import app.core.q64;

public final class BooleanConstant extends q64<Boolean> {
    public BooleanConstant(boolean value) {
        super(value);
    }

    /**
     * The reported type is always the module's boolean type, whatever value the constant holds.
     */
    @NonNull2
    @Override
    public AnnotatedType czlkfdo(@NonNull2 k39 module) {
        je7.czlkfcatch(module, "module");
        AnnotatedType annotatedType = module.czlkfgoto().czlkfvoid();
        je7.czlkfbreak(annotatedType, "getBooleanType(...)");
        return annotatedType;
    }
}
