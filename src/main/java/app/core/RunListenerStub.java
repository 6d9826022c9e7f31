package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * 与RunListener回调对应的空实现
 */
public class RunListenerStub {
    /**
     * Retained at runtime so reflection can find it, and allowed only on types.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @Documented
    public @interface TypeMarker {
    }

    /**
     * Called before any tests have been run.
     * 在任何测试运行前调用
     */
    public void testRunStarted(Description description) throws Exception {
    }

    /**
     * Called when all tests have finished
     * 当任务测试结束后调用
     */
    public void testRunFinished(Result result) throws Exception {
    }

    /**
     * Called when an atomic test is about to be started.
     * 测试开始时调用
     */
    public void testStarted(Description description) throws Exception {
    }

    /**
     * Called when an atomic test has finished, whether the test succeeds or fails.
     * 当一个测试结束时调用，包括测试通过或者失败两种结果
     */
    public void testFinished(Description description) throws Exception {
    }

    /**
     * Called when an atomic test fails.
     * 当测试抛出异常时调用
     */
    public void testFailure(Failure failure) throws Exception {
    }

    /**
     * Called when a test will not be run, generally because a test method is annotated
     * with {@link Ignore}.
     * 当一个被抛出{@link Ignore}注解的异常，由于一些测试方法通常不运行时调用
     */
    public void testIgnored(Description description) throws Exception {
    }

    /**
     * Called when an atomic test flags that it assumes a condition that is false
     * 当一个失败测试经过异常验证boolean为false时调用
     */
    public void testAssumptionFailure(Failure failure) {
    }
}
