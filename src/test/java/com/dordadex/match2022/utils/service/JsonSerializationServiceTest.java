/*
 * Gets the router's SerializationService and checks that it is JsonSerializationService. A
 * UserBean written to JSON parses back with its token, a JSON array parses into a List, and
 * truncated JSON gives null instead of an exception.
 */
package com.dordadex.match2022.utils.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xuexiang.xrouter.facade.service.SerializationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.bean.UserBean;
import com.xuexiang.xrouter.launcher.XRouter;

@RunWith(RobolectricTestRunner.class)
public class JsonSerializationServiceTest {

    @Test
    public void routerServiceWritesAndReadsJsonAndGivesNullForMalformedText() {
        SerializationService service = XRouter.getInstance().navigation(SerializationService.class);
        assertTrue(service instanceof JsonSerializationService);
        UserBean user = new UserBean();
        user.setToken("t1");
        String json = service.object2Json(user);
        assertEquals("t1", service.<UserBean>parseObject(json, UserBean.class).getToken());
        // A raw List target still yields elements equal to the strings "a" and "b".
        assertEquals(List.of("a", "b"), service.parseObject("[\"a\",\"b\"]", List.class));
        assertNull(service.parseObject("{\"token\":", UserBean.class));
    }
}
