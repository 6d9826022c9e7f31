/*
 * Parsed barcode result for a vehicle identification number, tagged as ParsedResultType.VIN. The
 * constructor stores parts that are already split, and the getters return them unchanged.
 * getDisplayResult joins them into two lines for display.
 */
package app.core;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

public final class VinResult extends ParsedResult {
    public final char checkDigit;
    public final int modelYear;
    public final String plantCode;
    public final String sequenceNumber;
    public final String vehicleDescriptor;
    public final String vehicleIdentifier;
    public final String vin;
    public final String vinRegion;
    public final String worldManufacturerId;

    public VinResult(String worldManufacturerId, String vehicleDescriptor, String vehicleIdentifier, String vinRegion, String plantCode, String sequenceNumber, int modelYear, char checkDigit, String vin) {
        super(ParsedResultType.VIN);
        this.worldManufacturerId = worldManufacturerId;
        this.vehicleDescriptor = vehicleDescriptor;
        this.vehicleIdentifier = vehicleIdentifier;
        this.vinRegion = vinRegion;
        this.plantCode = plantCode;
        this.sequenceNumber = sequenceNumber;
        this.modelYear = modelYear;
        this.checkDigit = checkDigit;
        this.vin = vin;
    }

    public char getCheckDigit() {
        return this.checkDigit;
    }

    public String getVin() {
        return this.vin;
    }

    public String getWorldManufacturerId() {
        return this.worldManufacturerId;
    }

    public String getSequenceNumber() {
        return this.sequenceNumber;
    }

    public String getVehicleIdentifier() {
        return this.vehicleIdentifier;
    }

    public String getVinRegion() {
        return this.vinRegion;
    }

    public String getPlantCode() {
        return this.plantCode;
    }

    public String getVehicleDescriptor() {
        return this.vehicleDescriptor;
    }

    public int getModelYear() {
        return this.modelYear;
    }

    @Override
    public String getDisplayResult() {
        // Example: descriptor ABC, identifier XYZ, region EU, plant P, year 2010, check digit 9
        // and vin V give "ABC XYZ EU\nP 2010 9 V\n". The 50 is only a starting capacity.
        StringBuilder sb = new StringBuilder(50);
        sb.append(this.vehicleDescriptor);
        sb.append(' ');
        sb.append(this.vehicleIdentifier);
        sb.append(' ');
        sb.append(this.vinRegion);
        sb.append('\n');
        String str = this.plantCode;
        // A null plant code is left out along with its space. Any other null string would appear
        // as the text null.
        if (str != null) {
            sb.append(str);
            sb.append(' ');
        }
        sb.append(this.modelYear);
        sb.append(' ');
        sb.append(this.checkDigit);
        sb.append(' ');
        sb.append(this.vin);
        sb.append('\n');
        return sb.toString();
    }
}
