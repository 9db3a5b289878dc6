package com.brimerel.zdb.backagaindelivery;

import com.brimerel.zdb.backagaindelivery.activity.MainActivity;
import com.brimerel.zdb.backagaindelivery.bean.DeliveryMan;
import com.brimerel.zdb.backagaindelivery.cache.CacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void servers() throws Exception {
        stubs.StubServers.start();
        Host.reset();
    }

    @After
    public void close() throws Exception {
        Host.reset();
    }

    @Test
    public void rightLoginCachesRiderStartsSessionAndOpensMain() {
        MainActivity main = Rider.login("13800000001", "123456");
        assertNotNull(main);
        DeliveryMan rider = (DeliveryMan) CacheManager.readObject(main, "com.brimerel.zdb.backagaindelivery.current.delivery");
        assertEquals("13800000001", rider.getPHONE());
        assertNotNull(CacheManager.readObject(main, "com.brimerel.zdb_backagaindelivery.current.delivery.token"));
        assertEquals(java.util.List.of(rider.getID()), stubs.StubServers.state().online());
    }
}
