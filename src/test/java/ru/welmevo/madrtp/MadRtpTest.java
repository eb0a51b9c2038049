/*
 * Runs the plug-in inside the stub Server on scripted input lines and compares all text printed to
 * standard output with the expected messages. Each test gets a fresh temporary plug-ins folder. A
 * join line gives name, world, X, Z, food level and then permissions.
 */
package ru.welmevo.madrtp;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MadRtpTest {
    /**
     * One call teleports Alex beside Steve through a console tppos command, then a second call is
     * answered with the hunger message.
     */
    private static final String TP_THEN_NO_FOOD = "console runs: tppos Alex 105 100 0\n[Alex] §aВы у игрока Steve!\n[Alex] §cВы голодны!\n";

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // UTF-8 because the expected text holds Cyrillic letters and section signs.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        new Server(plugins.getRoot()).run(new Scanner(String.join("\n", lines)));
        System.setOut(out);
        return printed.toString("UTF-8");
    }

    @Test
    public void rtpSkipsPlayersInSpawnAndOtherWorlds() throws Exception {
        // The first call prints nothing while Notch stands inside spawn and Bob is in the nether.
        assertEquals(TP_THEN_NO_FOOD, run("region world spawn -10 -10 10 10", "join Alex world 0 0 2 mrtp.rtp", "join Notch world 5 5 20",
                "join Bob nether 0 0 20", "Alex /mrtp", "join Steve world 100 0 20", "Alex /mrtp", "Alex /mrtp"));
    }

    @Test
    public void rtpNearNeedsAnotherPlayerInTheWorld() throws Exception {
        assertEquals("[Alex] §cНет игроков!\n[Alex] §cВ мире нет игроков!\n" + TP_THEN_NO_FOOD, run("region world spawn -10 -10 10 10",
                "join Alex world 0 0 2 mrtp.rtpnear", "Alex /mrtpnear", "join Notch world 5 5 20", "join Bob nether 0 0 20", "Alex /mrtpnear",
                "join Steve world 100 0 20", "Alex /mrtpnear", "Alex /mrtpnear"));
    }

    @Test
    public void refusesWithoutPermissionFromTheConsoleWithArgumentsAndTooFar() throws Exception {
        assertEquals("[Steve] §cНет прав!\n[console] §4Эту команду можно использовать только в игре!\n"
                + "[Alex] §c?\n[Alex] §cИгрок далеко!\n", run("join Alex world 0 0 20 mrtp.rtp",
                "join Steve world 4995 0 20", "Steve /mrtp", "mrtp", "Alex /mrtp x", "Alex /mrtp"));
    }
}
