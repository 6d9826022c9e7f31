package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public abstract class TestCase extends Assert implements Test {
    /**
     * the name of the test case.
     */
    public String name;

    /**
     * Constructs a test case without a name; set it with setName().
     */
    public TestCase() {
        this.name = null;
    }

    public static void failSame(String message) {
        Assert.failSame(message);
    }

    public static void assertTrue(String message, boolean condition) {
        Assert.assertTrue(message, condition);
    }

    public static void assertEquals(String message, long expected, long actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertEquals(int expected, int actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertEquals(long expected, long actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertEquals(String message, Object expected, Object actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertEquals(Object expected, Object actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertEquals(String expected, String actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertEquals(String message, String expected, String actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static String format(String message, Object expected, Object actual) {
        return Assert.format(message, expected, actual);
    }

    public static void assertTrue(boolean condition) {
        Assert.assertTrue(condition);
    }

    public static void assertNotNull(Object object) {
        Assert.assertNotNull(object);
    }

    public static void assertEquals(String message, byte expected, byte actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void fail() {
        Assert.fail();
    }

    public static void assertEquals(String message, short expected, short actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void failFinally(String message) {
        Assert.failFinally(message);
    }

    public static void assertEquals(String message, boolean expected, boolean actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertEquals(String message, char expected, char actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertEquals(byte expected, byte actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertNotNull(String message, Object object) {
        Assert.assertNotNull(message, object);
    }

    public static void assertEquals(char expected, char actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertEquals(String message, double expected, double actual, double delta) {
        Assert.assertEquals(message, expected, actual, delta);
    }

    public static void assertSame(Object expected, Object actual) {
        Assert.assertSame(expected, actual);
    }

    public static void assertEquals(double expected, double actual, double delta) {
        Assert.assertEquals(expected, actual, delta);
    }

    public static void assertSame(String message, Object expected, Object actual) {
        Assert.assertSame(message, expected, actual);
    }

    public static void assertNotSame(String message, Object expected, Object actual) {
        Assert.assertNotSame(message, expected, actual);
    }

    public static void failNotEquals(String message, Object expected, Object actual) {
        Assert.failNotEquals(message, expected, actual);
    }

    public static void assertNull(Object object) {
        Assert.assertNull(object);
    }

    public static void assertEquals(short expected, short actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertNull(String message, Object object) {
        Assert.assertNull(message, object);
    }

    public static void assertEquals(boolean expected, boolean actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertNotSame(Object expected, Object actual) {
        Assert.assertNotSame(expected, actual);
    }

    public static void assertEquals(String message, float expected, float actual, float delta) {
        Assert.assertEquals(message, expected, actual, delta);
    }

    public static void assertFalse(String message, boolean condition) {
        Assert.assertFalse(message, condition);
    }

    public static void failNotSame(String message, Object expected, Object actual) {
        Assert.failNotSame(message, expected, actual);
    }

    public static void assertEquals(float expected, float actual, float delta) {
        Assert.assertEquals(expected, actual, delta);
    }

    public static void assertEquals(String message, int expected, int actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertFalse(boolean condition) {
        Assert.assertFalse(condition);
    }

    /**
     * Constructs a test case with the given name.
     */
    public TestCase(String name) {
        this.name = name;
    }

    /*
     * Implementation of the Test interface.
     */
    @Override
    public int countTestCases() {
        return 1;
    }

    /**
     * A convenience method to run this test, collecting the results with a
     * default TestResult object.
     *
     * @see TestResult
     */
    public TestResult run() {
        TestResult result = newResult();
        run(result);
        return result;
    }

    @Override
    public void run(TestResult result) {
        result.run(this);
    }

    /**
     * Factory method for the TestResult created for this test.
     */
    public TestResult newResult() {
        return new TestResult();
    }

    /**
     * Runs the bare test sequence: setUp() --> runTest() --> tearDown()
     * @throws Throwable any exception or error thrown by the test or framework.
     */
    public void runBare() throws Throwable {
        // run setUp()
        setUp();
        Throwable throw_ = null;
        try {
            runTest();
        } catch (Throwable t) {
            throw_ = t;
        } finally {
            // run tearDown(); an exception from runTest() takes precedence
            try {
                tearDown();
            } catch (Throwable throwsByTearDown) {
                if (throw_ == null) {
                    throw_ = throwsByTearDown;
                }
            }
            if (throw_ != null) {
                throw throw_;
            }
        }
    }

    /*
     * Runs the public no-arg method whose name is the name of this test case.
     */
    public void runTest() throws Throwable {
        assertNotNull("TestCase.fName cannot be null", name);

        Method runMethod = null;
        try {
            // use getMethod to get all public inherited methods. getDeclaredMethods
            // returns all methods of this class but excludes the inherited ones.
            runMethod = getClass().getMethod(name);
        } catch (NoSuchMethodException e) {
            failFinally("Method \"" + name + "\" not found");
        }
        if (!Modifier.isPublic(runMethod.getModifiers())) {
            failFinally("Method \"" + name + "\" should be public");
        }

        try {
            runMethod.invoke(this);
        } catch (InvocationTargetException e) {
            e.fillInStackTrace();
            throw e.getTargetException();
        } catch (IllegalAccessException e) {
            e.fillInStackTrace();
            throw e;
        }
    }

    /**
     * Sets up the fixture. Called before the test is executed.
     *
     * @throws Exception if exception occurred.
     */
    public void setUp() throws Exception {
    }

    /**
     * Tears down the fixture. Called after the test is executed.
     *
     * @throws Exception if exception occurred.
     */
    public void tearDown() throws Exception {
    }

    /**
     * Sets the name of a TestCase.
     *
     * @param name The name to set.
     */
    public void setName(String name) {
        this.name = name;

    }

    /**
     * Returns a string representation of the test case.
     */
    @Override
    public String toString() {
        return getName() + "(" + getClass().getName() + ")";
    }

    /**
     * Gets the name of a TestCase.
     *
     * @return Returns the name.
     */
    public String getName() {
        return name;
    }
}
