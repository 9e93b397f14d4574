package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class AlmanacAnswerTest {
    private static SoapMessage answer(String body) throws Exception {
        // Wraps the body in a SOAP envelope under GetEventResponse, as the service answers.
        String xml = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + "<GetEventResponse>" + body + "</GetEventResponse></soapenv:Body></soapenv:Envelope>";
        return SoapMessage.fromResponse("http://almanac", xml.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void theDaysEventSignAndMonthAreKeptUnderTheRequestedDay() throws Exception {
        // Each test uses its own days, so cache entries left by one test cannot satisfy another.
        ConstructionTimeId day = new ConstructionTimeId(1_700_000_000_000L);
        SoapMessage message = answer("<result>true</result>"
                + "<event><name>Fete</name><description>Danse</description><iconUrl>http://i/1.png</iconUrl></event>"
                + "<zodiac><name>Bouftou</name><description>Laine</description></zodiac>"
                + "<month><name>Javian</name><description>Froid</description></month>");

        new AlmanacResponseHandler().handle(message, new AlmanacRequest(day));

        // The event, the zodiac sign and the month are cached separately under the same day.
        AlmanacEvent event = CacheRegistry.INSTANCE.getChunkEntry(day);
        assertEquals("Fete", event.getName());
        assertEquals("Danse", event.getDescription());
        assertEquals("http://i/1.png", event.getIconUrl());
        assertEquals("Bouftou", CacheRegistry.INSTANCE.getEntry(day).getName());
        // The zodiac part carries no iconUrl, so none is kept.
        assertNull(CacheRegistry.INSTANCE.getEntry(day).getIconUrl());
        assertEquals("Javian", CacheRegistry.INSTANCE.getMonthEntry(day).getName());
    }

    @Test
    void aFailedAnswerOrAnEmptyEventKeepsNothing() throws Exception {
        ConstructionTimeId failed = new ConstructionTimeId(1_600_000_000_000L);
        ConstructionTimeId empty = new ConstructionTimeId(1_500_000_000_000L);

        // A false result drops even a named event, and an empty event is dropped even with a true
        // result.
        new AlmanacResponseHandler().handle(answer("<result>false</result><event><name>X</name></event>"), new AlmanacRequest(failed));
        new AlmanacResponseHandler().handle(answer("<result>true</result><event/>"), new AlmanacRequest(empty));

        assertNull(CacheRegistry.INSTANCE.getChunkEntry(failed));
        assertNull(CacheRegistry.INSTANCE.getChunkEntry(empty));
    }
}
