package app.core;

import java.util.concurrent.ExecutorService;

public interface DispatchExecutor extends ExecutorService {
    /* plain marker — members are inherited from ExecutorService */
}
