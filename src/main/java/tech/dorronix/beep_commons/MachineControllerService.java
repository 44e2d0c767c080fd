/*
 * Declares the machine controller contract, set up with the same collector, connector, offline
 * flag and executor as the payment contract, and then open to processor map replacement and reset.
 */
package tech.dorronix.beep_commons;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import tech.dorronix.beep_commons.util.BeepConnector;
import tech.dorronix.beep_commons.util.MessageProcessor;
import tech.dorronix.beep_commons.util.MessageProcessorCollector;

public interface MachineControllerService {
    void initMachineControllerService(
            MessageProcessorCollector messageProcessorCollector,
            BeepConnector connector,
            Boolean offlineMode,
            ExecutorService executor
    );

    void setMessageProcessor(ConcurrentHashMap<String, MessageProcessor> messageProcessor);

    void reset();
}
