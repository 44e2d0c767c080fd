/*
 * Declares a service contract that is set up through one register call and can later have its map
 * of message processors replaced or be reset.
 */
package tech.dorronix.beep_commons;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import tech.dorronix.beep_commons.serial.bean.SerialPort;
import tech.dorronix.beep_commons.util.BeepConnector;
import tech.dorronix.beep_commons.util.MessageProcessor;
import tech.dorronix.beep_commons.util.MessageProcessorCollector;

public interface CoreService {
    void register(
            String host,
            String machineId,
            String machineSecret,
            Boolean offlineMode,
            BeepConnector connector,
            List<SerialPort> serialPorts,
            ExecutorService executor,
            MessageProcessorCollector messageProcessorCollector
    );

    /**
     * The processors arrive in a ConcurrentHashMap keyed by String, so the map supports concurrent
     * reads and updates.
     */
    void setMessageProcessor(ConcurrentHashMap<String, MessageProcessor> messageProcessor);

    void reset();
}
