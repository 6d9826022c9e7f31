/*
 * Tests of MatterCommonHelper.removeDeviceCache on the shared singleton. cacheAll puts entries in
 * the type-specific maps for a light (7), a socket (8) and a curtain (9), and in the four shared
 * maps for all three ids; each test removes one device and checks which keys are gone and which
 * stay. After each test every entry is removed again. The last test parses a saved preferences XML
 * with SAXMatterConfigManager's handler and checks the root certificate DeviceRequests holds.
 */
package cn.com.cynoro.chip.chiptool.manager;

import android.app.Application;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.chip.chiptool.bean.CurtainBean;
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean;
import cn.com.cynoro.chip.chiptool.bean.SocketDeviceCacheBean;
import cn.com.cynoro.chip.chiptool.constants.MatterDeviceType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.xml.parsers.SAXParserFactory;

import app.core.DeviceRequests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * When a Matter device is removed, MatterCommonHelper drops the caches of its type (light, curtain or
 * socket) and the caches every device has, and leaves the other devices' entries alone. The saved Matter
 * settings are read back whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatterDeviceCacheRemovalTest {
    /**
     * Distinct ids, so one device's removal can be told apart from the others in the shared maps.
     */
    private static final long LIGHT = 7L;
    private static final long SOCKET = 8L;
    private static final long CURTAIN = 9L;

    /**
     * The singleton's maps outlive each test, which is why clear runs after every one.
     */
    private final MatterCommonHelper helper = MatterCommonHelper.INSTANCE;

    /**
     * Light gets the switch and data maps, socket the device and switch maps, curtain its own map;
     * the loop adds the online, subscription and both start-up maps for all three ids.
     */
    private void cacheAll() {
        helper.getMtLightDeviceEndpointIdSwitchMap().put(LIGHT, new LightDeviceCacheBean());
        helper.getMtLightDeviceEndpointIdDataMap().put(LIGHT, new HashMap<>());
        helper.getMtSocketDeviceMap().put(SOCKET, new SocketDeviceCacheBean());
        helper.getMtSocketDeviceEndpointIdSwitchMap().put(SOCKET, new HashMap<>());
        helper.getMtCurtain().put(CURTAIN, new CurtainBean());
        for (long id : new long[] {LIGHT, SOCKET, CURTAIN}) {
            helper.getMtDeviceOnlineOffLineMap().put(id, new HomeDevice());
            helper.getMtSubscriptionMap().put(id, new HomeDevice());
            helper.getMtStartUpOnOffEndpointIdSwitchMap().put(id, new HashMap<>());
            helper.getMtStartUpOnOffEndpointIdSingleSwitchMap().put(id, 1);
        }
    }

    /**
     * Calls every type for every id, nine calls, so each entry cacheAll made is dropped whichever
     * type a test removed.
     */
    @After
    public void clear() {
        for (long id : new long[] {LIGHT, SOCKET, CURTAIN}) {
            helper.removeDeviceCache(String.valueOf(id), MatterDeviceType.LIGHT.getDeviceType());
            helper.removeDeviceCache(String.valueOf(id), MatterDeviceType.SOCKET.getDeviceType());
            helper.removeDeviceCache(String.valueOf(id), MatterDeviceType.CURTAIN.getDeviceType());
        }
    }

    @Test
    public void removingALightDropsItsLightAndCommonCachesOnly() {
        cacheAll();
        // The id goes in as a string while the maps are keyed by long, so 7 must be parsed before
        // the keys match.
        helper.removeDeviceCache(String.valueOf(LIGHT), MatterDeviceType.LIGHT.getDeviceType());

        assertFalse(helper.getMtLightDeviceEndpointIdSwitchMap().containsKey(LIGHT));
        assertFalse(helper.getMtLightDeviceEndpointIdDataMap().containsKey(LIGHT));
        assertFalse(helper.getMtDeviceOnlineOffLineMap().containsKey(LIGHT));
        assertFalse(helper.getMtSubscriptionMap().containsKey(LIGHT));
        assertFalse(helper.getMtStartUpOnOffEndpointIdSwitchMap().containsKey(LIGHT));
        assertFalse(helper.getMtStartUpOnOffEndpointIdSingleSwitchMap().containsKey(LIGHT));

        // The socket and curtain entries, in their own maps and the shared ones, are untouched by
        // the light's removal.
        assertTrue(helper.getMtSocketDeviceMap().containsKey(SOCKET));
        assertTrue(helper.getMtCurtain().containsKey(CURTAIN));
        assertTrue(helper.getMtSubscriptionMap().containsKey(SOCKET));
        assertTrue(helper.getMtDeviceOnlineOffLineMap().containsKey(CURTAIN));
    }

    @Test
    public void removingASocketDropsItsSwitchStates() {
        cacheAll();
        helper.removeDeviceCache(String.valueOf(SOCKET), MatterDeviceType.SOCKET.getDeviceType());

        assertFalse(helper.getMtSocketDeviceMap().containsKey(SOCKET));
        assertFalse(helper.getMtSocketDeviceEndpointIdSwitchMap().containsKey(SOCKET));
        assertFalse(helper.getMtSubscriptionMap().containsKey(SOCKET));
        assertTrue(helper.getMtLightDeviceEndpointIdSwitchMap().containsKey(LIGHT));
    }

    @Test
    public void removingACurtainKeepsTheOtherDevices() {
        cacheAll();
        helper.removeDeviceCache(String.valueOf(CURTAIN), MatterDeviceType.CURTAIN.getDeviceType());

        assertFalse(helper.getMtCurtain().containsKey(CURTAIN));
        // The curtain's shared start-up entry goes too, not only its type-specific one.
        assertFalse(helper.getMtStartUpOnOffEndpointIdSingleSwitchMap().containsKey(CURTAIN));
        assertTrue(helper.getMtSocketDeviceEndpointIdSwitchMap().containsKey(SOCKET));
        assertTrue(helper.getMtLightDeviceEndpointIdDataMap().containsKey(LIGHT));
    }

    @Test
    public void removingADeviceWithNoMatterIdKeepsTheOthers() {
        cacheAll();
        // With a null id no entry is removed, in the type-specific maps or the shared ones.
        helper.removeDeviceCache(null, MatterDeviceType.LIGHT.getDeviceType());

        assertTrue(helper.getMtSubscriptionMap().containsKey(LIGHT));
        assertTrue(helper.getMtLightDeviceEndpointIdSwitchMap().containsKey(LIGHT));
    }

    @Test
    public void aSavedRootCertIsReadWhole() throws Exception {
        // &#10; is an XML character reference for a newline, so the parser may hand the text to
        // the handler in several pieces; the handler must join them.
        String xml = "<map>\n    <string name=\"AndroidCARootCert134b054\">AAA&#10;BBB</string>\n</map>\n";
        SAXParserFactory.newInstance().newSAXParser().parse(
                new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
                new SAXMatterConfigManager.MySAXParserHandler());

        // The whole value, with the newline between AAA and BBB, proves the text was not cut at
        // the reference.
        assertEquals("AAA\nBBB", DeviceRequests.INSTANCE.getRootCert());
    }
}
