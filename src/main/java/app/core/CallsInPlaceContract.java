/*
 * Declares the calls that build a contract, and each of them yields an effect. DefaultImpls
 * supplies the static helper used when callsInPlace is called without an invocation kind.
 */
package app.core;

import kotlin.Function;
import kotlin.SinceKotlin;
import kotlin.contracts.Effect;
import kotlin.contracts.InvocationKind;

@ContractsDsl
@SinceKotlin(version = "1.3")
@ExperimentalContracts
public interface CallsInPlaceContract {

    final class DefaultImpls {
        public static Effect callsInPlace$default(CallsInPlaceContract callsInPlaceContract, Function function, InvocationKind invocationKind, int mask, Object obj) {
            // A non-null trailing argument signals a super call, which this helper rejects by
            // throwing.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }
            // Bit 2 of the mask marks the kind as omitted, so it falls back to UNKNOWN; for
            // example, mask 2 ends in callsInPlace(function, UNKNOWN).
            if ((mask & 2) != 0) {
                invocationKind = InvocationKind.UNKNOWN;
            }
            return callsInPlaceContract.callsInPlace(function, invocationKind);
        }
    }

    @ContractsDsl
    @NotNull
    ReturnsEffect returns();

    @ContractsDsl
    @NotNull
    ReturnsNotNullEffect returnsNotNull();

    @ContractsDsl
    @NotNull
    ReturnsEffect returnsValue(@Nullable Object obj);

    @ContractsDsl
    @NotNull
    <R> Effect callsInPlace(@NotNull Function<? extends R> function, @NotNull InvocationKind invocationKind);
}
