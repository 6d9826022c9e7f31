/*
 * Fixed parameter set passed to ParamTableBase with 10 rounds, where indexes up to 8 use step 156
 * and later ones use 155.
 */
package app.core;

public final class ParamTable extends ParamTableBase {
    public ParamTable() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getRounds() {
        return 10;
    }

    @Override
    public int getStepFor(int i) {
        return i <= 8 ? 156 : 155;
    }
}
