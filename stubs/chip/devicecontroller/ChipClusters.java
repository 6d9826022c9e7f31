/* Stand-in for the Matter controller SDK (chip.devicecontroller): the callbacks that cluster reads and commands
   report to. */
package chip.devicecontroller;

import java.util.Optional;

/**
 * BaseChipCluster here is empty and concrete, and none of the cluster classes below extends it; in
 * the SDK it is abstract, and each cluster class extends it with a constructor taking a device
 * pointer and endpoint.
 */
public class ChipClusters {
    /** Common base of the cluster objects a device pointer and endpoint are opened as. */
    public static class BaseChipCluster {}

    public interface IntegerAttributeCallback {
        void onSuccess(int value);

        void onError(Exception ex);
    }

    public static class OperationalCredentialsCluster {
        /**
         * Empty here, like the other nested attribute callbacks below; in the SDK each declares an
         * onSuccess that takes the attribute's value.
         */
        public interface GeneratedCommandListAttributeCallback {}
        public interface NOCResponseCallback {
            void onSuccess(Integer statusCode, Optional<Integer> fabricIndex, Optional<String> debugText);

            void onError(Exception error);
        }
    }

    // Attribute callbacks of the clusters that the app's callback helpers take (no members are called on them).
    public static class ApplicationBasicCluster {
        public interface AllowedVendorListAttributeCallback {}
        public interface VendorIDAttributeCallback {}
    }
    public static class BasicInformationCluster {
        public interface AcceptedCommandListAttributeCallback {}
        public interface GeneratedCommandListAttributeCallback {}
    }
    public static class ColorControlCluster {
        public interface Primary3IntensityAttributeCallback {}
    }
    public static class FlowMeasurementCluster {
        public interface AttributeListAttributeCallback {}
    }
    public static class GeneralDiagnosticsCluster {
        public interface ActiveRadioFaultsAttributeCallback {}
        public interface GeneratedCommandListAttributeCallback {}
    }
    public static class IdentifyCluster {
        public interface GeneratedCommandListAttributeCallback {}
    }
    public static class IlluminanceMeasurementCluster {
        public interface MinMeasuredValueAttributeCallback {}
        public interface MeasuredValueAttributeCallback {}
    }
    public static class LevelControlCluster {
        public interface GeneratedCommandListAttributeCallback {}
    }
    public static class LowPowerCluster {
        public interface AttributeListAttributeCallback {}
        public interface GeneratedCommandListAttributeCallback {}
    }
    public static class PowerSourceConfigurationCluster {
        public interface GeneratedCommandListAttributeCallback {}
        public interface AcceptedCommandListAttributeCallback {}
    }
    public static class PressureMeasurementCluster {
        public interface MeasuredValueAttributeCallback {}
    }
    public static class PumpConfigurationAndControlCluster {
        public interface LifetimeEnergyConsumedAttributeCallback {}
        public interface GeneratedCommandListAttributeCallback {}
        public interface MaxConstTempAttributeCallback {}
    }
    public static class RelativeHumidityMeasurementCluster {
        public interface AttributeListAttributeCallback {}
        public interface MeasuredValueAttributeCallback {}
    }
    public static class ScenesCluster {
        public interface CurrentGroupAttributeCallback {}
        public interface AttributeListAttributeCallback {}
    }
    public static class ThermostatUserInterfaceConfigurationCluster {
        public interface AttributeListAttributeCallback {}
        public interface GeneratedCommandListAttributeCallback {}
    }
    public static class ThreadNetworkDiagnosticsCluster {
        public interface ActiveNetworkFaultsListAttributeCallback {}
        public interface RouteTableAttributeCallback {}
        public interface RoutingRoleAttributeCallback {}
        public interface WeightingAttributeCallback {}
    }
    public static class TimeFormatLocalizationCluster {
        public interface AcceptedCommandListAttributeCallback {}
        public interface GeneratedCommandListAttributeCallback {}
    }
    public static class UnitTestingCluster {
        public interface ListLongOctetStringAttributeCallback {}
        public interface ListNullablesAndOptionalsStructAttributeCallback {}
        public interface NullableEnum16AttributeCallback {}
        public interface NullableInt16uAttributeCallback {}
        public interface NullableInt24sAttributeCallback {}
        public interface NullableInt24uAttributeCallback {}
    }
    public static class AccountLoginCluster {
        public interface GeneratedCommandListAttributeCallback {}
        public interface AttributeListAttributeCallback {}
    }
    public static class ApplicationLauncherCluster {
        public interface AttributeListAttributeCallback {}
    }
    public static class BallastConfigurationCluster {
        public interface GeneratedCommandListAttributeCallback {}
    }
    public static class BindingCluster {
        public interface AcceptedCommandListAttributeCallback {}
    }
    public static class DescriptorCluster {
        public interface ClientListAttributeCallback {}
        public interface AttributeListAttributeCallback {}
    }
    public static class DoorLockCluster {
        public interface AttributeListAttributeCallback {}
    }
    public static class EthernetNetworkDiagnosticsCluster {
        public interface GeneratedCommandListAttributeCallback {}
        public interface CarrierDetectAttributeCallback {}
    }
    public static class LocalizationConfigurationCluster {
        public interface GeneratedCommandListAttributeCallback {}
    }
    public static class OnOffCluster {
        public interface AttributeListAttributeCallback {}
    }
    public static class PowerSourceCluster {
        public interface BatVoltageAttributeCallback {}
        public interface BatChargingCurrentAttributeCallback {}
        public interface ActiveBatFaultsAttributeCallback {}
    }
    public static class TargetNavigatorCluster {
        public interface AcceptedCommandListAttributeCallback {}
    }
    public static class WiFiNetworkDiagnosticsCluster {
        public interface AcceptedCommandListAttributeCallback {}
    }
}
