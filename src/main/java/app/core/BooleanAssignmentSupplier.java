/*
 * JUnit theories supplier that offers true and false as the candidate values for any parameter,
 * ignoring its signature.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

import org.junit.experimental.theories.ParameterSignature;
import org.junit.experimental.theories.PotentialAssignment;

public class BooleanAssignmentSupplier extends Interceptor2 {
    @Override
    public List<PotentialAssignment> getValueSources(ParameterSignature parameterSignature) {
        return Arrays.asList(PotentialAssignment.forValue("true", Boolean.TRUE), PotentialAssignment.forValue("false", Boolean.FALSE));
    }
}
