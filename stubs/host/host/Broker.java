// The MQTT broker for the start and the tests: Debian's mosquitto (a real MQTT 5 broker, from
// `apt-get install mosquitto`), run on 127.0.0.1:1883, the port HiveMqttClient connects to.
package host;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;

public final class Broker {

    private final Process process;

    private Broker(Process process) {
        this.process = process;
    }

    /** Starts mosquitto on 127.0.0.1:1883 and waits until it takes connections. */
    public static Broker start() throws IOException, InterruptedException {
        File config = File.createTempFile("mosquitto", ".conf");
        config.deleteOnExit();
        Files.writeString(config.toPath(), "listener 1883 127.0.0.1\nallow_anonymous true\n");
        String binary = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
        Process process = new ProcessBuilder(binary, "-c", config.getPath()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", 1883)) {
                return new Broker(process);
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
        process.destroy();
        throw new IOException("mosquitto did not start on 127.0.0.1:1883");
    }

    public void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}
