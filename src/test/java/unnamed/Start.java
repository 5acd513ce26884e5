package unnamed;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: runs the app under Robolectric and plays the Dart side from the steps file named by
 * the system property "steps", printing each call's reply and each event.
 */
@RunWith(RobolectricTestRunner.class)
public final class Start {
    public static void main(String[] args) {
        // Exits with 1 on any failure, so a calling script sees it.
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.out.println("failed: " + failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        Dart dart = new Dart(System.out::println);
        // The steps property must be set, since without it Paths.get gets null and throws. Lines
        // play in file order.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("steps")))) {
            dart.step(line);
        }
    }
}
