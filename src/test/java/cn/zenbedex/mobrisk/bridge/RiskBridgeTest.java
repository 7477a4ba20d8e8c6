package cn.zenbedex.mobrisk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import cn.zenbedex.mobrisk.RiskSdk.AppContextHolder;
import cn.zenbedex.mobrisk.TDRisk;
import cn.zenbedex.mobrisk.TDRiskOption;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RiskBridgeTest {

    @Before
    public void setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        ShadowLog.clear();
    }

    private List<String> logs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void initWithoutTheRiskSdkOnlyLogsTheFailure() {
        TDRiskOption option = new TDRiskOption();
        option.setPartnerCode("partner-7");
        option.setCountry(TDRisk.COUNTRY_SG);
        RiskBridge.init(option);
        assertEquals(1, logs().size());
        assertTrue(logs().get(0).contains(ClassNotFoundException.class.getName()));
        RiskInitializer.init(option);
        assertEquals(2, logs().size());
        assertTrue(logs().get(1).contains(ClassNotFoundException.class.getName()));
    }

    @Test
    public void registerCallbackReportsAFailureToTheCallback() throws Exception {
        final List<String> events = new ArrayList<>();
        RiskBridge.registerCallback(events::add);
        assertEquals(1, events.size());
        assertTrue(new JSONObject(events.get(0)).toString().contains(ClassNotFoundException.class.getName()));
    }

    @Test
    public void unknownCountryIsLoggedAndKnownOneIsApplied() {
        CountryConfigurator.applyCountry(TDRisk.COUNTRY_US);
        assertTrue(logs().isEmpty());
        CountryConfigurator.applyCountry("ZZ");
        assertEquals(1, logs().size());
        assertTrue(logs().get(0).endsWith("ZZ"));
    }
}
