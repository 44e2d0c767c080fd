/*
 * Declares the payment contract, whose set-up matches the machine controller's, and which also
 * accepts payment result listeners and machine state updates.
 */
package tech.dorronix.beep_commons;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;

import tech.dorronix.beep_commons.payment.PaymentResultListener;
import tech.dorronix.beep_commons.util.BeepConnector;
import tech.dorronix.beep_commons.util.MessageProcessor;
import tech.dorronix.beep_commons.util.MessageProcessorCollector;

public interface PaymentService {
    void initPaymentService(
            MessageProcessorCollector messageProcessorCollector,
            BeepConnector connector,
            Boolean offlineMode,
            ExecutorService executor
    );

    void setMessageProcessor(ConcurrentHashMap<String, MessageProcessor> messageProcessor);

    void addPaymentListener(PaymentResultListener listener);

    /**
     * The varargs details take any number of Kotlin pairs of two strings, including none,
     * alongside the new state and a reason.
     */
    void updateMachineState(MachineState machineState, String reason, Pair<String, String>... details);

    void reset();
}
