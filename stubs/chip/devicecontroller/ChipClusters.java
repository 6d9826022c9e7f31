/* Stand-in for the Matter controller SDK (chip.devicecontroller): the callbacks that cluster reads and commands
   report to. */
package chip.devicecontroller;

import java.util.Optional;

public class ChipClusters {
    public interface IntegerAttributeCallback {
        void onSuccess(int value);

        void onError(Exception ex);
    }

    public static class OperationalCredentialsCluster {
        public interface NOCResponseCallback {
            void onSuccess(Integer statusCode, Optional<Integer> fabricIndex, Optional<String> debugText);

            void onError(Exception error);
        }
    }
}
