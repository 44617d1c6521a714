/*
 * Tests the annotation scan behind ScanResourceApi.scanResource. Given a package and a plugin ID,
 * it should return one entry per @PluginResource method of the classes whose @PluginApi carries
 * that ID, each with a flat list of parameter rows. The rows helper turns each row into
 * key/parent/short type/direction so a whole list can be checked in one assertion. The expected
 * lists fix the order: nested fields come before the parameter that holds them. Root request keys
 * take the method's parameter names, the response root is vo, and both sit under gen.
 */
package com.belvavia.plugin.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belvavia.plugin.domain.anno.PluginApi;
import com.belvavia.plugin.domain.anno.PluginParam;
import com.belvavia.plugin.domain.anno.PluginResource;
import com.belvavia.plugin.domain.anno.PluginResourceReq;
import com.belvavia.plugin.domain.anno.PluginResourceResp;
import com.belvavia.plugin.domain.vo.PluginReourceVo;
import com.belvavia.plugin.domain.vo.PluginResourceScanVo;
import com.belvavia.plugin.example.OrderPlugin;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ScanResourceApiTest {

    /**
     * Holds OrderPlugin and StockPlugin, which carry different plugin IDs.
     */
    private static final String EXAMPLE = "com.belvavia.plugin.example";

    // 参数行：key/上级key/类型/请求或返回
    private static List<String> rows(PluginReourceVo resource) {
        // The greedy pattern drops everything up to the last dot or dollar, so java.lang.String
        // becomes String and ScanResourceApiTest$Node becomes Node.
        return resource.getPluginReourceDetail().stream()
                .map(d -> d.getParamKey() + "/" + d.getParentParamKey() + "/" + d.getParamType().replaceAll(".*[.$]", "") + "/" + d.getType())
                .toList();
    }

    @Test
    void scanListsThePluginsResourcesWithNestedParams() {
        // The receiver does not choose the plugin; the package and ID arguments do, as the
        // stock-plugin check below also shows.
        PluginResourceScanVo vo = new OrderPlugin().scanResource(EXAMPLE, "order-plugin");

        assertEquals(1, vo.getResourceCount());
        PluginReourceVo resource = vo.getData().get(0);
        assertEquals(OrderPlugin.class.getName(), resource.getClassName());
        assertEquals("getOrder", resource.getMethodName());
        assertEquals("查询订单", resource.getName());
        assertEquals("按订单号查询订单", resource.getDescription());
        assertEquals(List.of("orderNo/gen/String/1",
                "userId/query/Long/1", "address/query/Address/1", "city/address/String/1", "query/gen/OrderQuery/1",
                "orderNo/vo/String/0", "amount/vo/Double/0", "items/vo/List/0", "goodsName/items/String/0", "vo/gen/OrderVo/0"), rows(resource));
        // Index 4 is the query row, because its nested userId, address and city rows come before
        // it.
        assertEquals("查询条件", resource.getPluginReourceDetail().get(4).getParamName());
        assertEquals("附加条件", resource.getPluginReourceDetail().get(4).getDescription());
    }

    @Test
    void scanKeepsOnlyClassesOfThePluginId() {
        assertEquals(List.of("com.belvavia.plugin.example.StockPlugin"),
                new OrderPlugin().scanResource(EXAMPLE, "stock-plugin").getData().stream().map(PluginReourceVo::getClassName).toList());
        assertEquals(0, new OrderPlugin().scanResource(EXAMPLE, "unknown").getResourceCount());
    }

    @Test
    void scanSkipsVoidRequestsAndUnannotatedMethodsExpandsListsAndEndsCycles() {
        // RulePlugin is a nested class in this package, so scanning the test's own package finds
        // it.
        Map<String, PluginReourceVo> resources = new RulePlugin().scanResource("com.belvavia.plugin.api", "rule-plugin")
                .getData().stream().collect(Collectors.toMap(PluginReourceVo::getMethodName, r -> r));

        // toMap keeps no order, so the keys are sorted before comparing; notResource has no
        // @PluginResource and must be absent.
        assertEquals(List.of("list", "tree", "voidReq"), resources.keySet().stream().sorted().toList());
        // The second req, which has no attributes, adds no row, and a void method with no resp
        // still gets a vo row of Object.
        assertEquals(List.of("name/gen/String/1", "vo/gen/Object/0"), rows(resources.get("voidReq")));
        // Node refers to itself, so next is listed twice, the second time unexpanded, and the
        // listing stops there.
        assertEquals(List.of("next/node/Node/1", "next/next/Node/1", "node/gen/Node/1", "vo/gen/Object/0"),
                rows(resources.get("tree")));
        // List parameters expand through their element type: Dept gives users, User gives dept,
        // and users appears once more unexpanded, which ends the Dept–User cycle; the response
        // repeats this under vo.
        assertEquals(List.of("users/depts/List/1", "dept/users/Dept/1", "users/dept/List/1", "depts/gen/List/1",
                "users/vo/List/0", "dept/users/Dept/0", "users/dept/List/0", "vo/gen/List/0"),
                rows(resources.get("list")));
    }

    @PluginApi(pluginId = "rule-plugin")
    static class RulePlugin implements ScanResourceApi {

        @PluginResource(req = {@PluginResourceReq(value = "名称", clazz = String.class), @PluginResourceReq})
        public void voidReq(String name, Integer ignored) {
        }

        @PluginResource(req = @PluginResourceReq(value = "节点", clazz = Node.class))
        public void tree(Node node) {
        }

        @PluginResource(req = @PluginResourceReq(value = "部门列表", clazz = List.class), resp = @PluginResourceResp(clazz = List.class))
        public List<Dept> list(List<Dept> depts) {
            return depts;
        }

        public void notResource() {
        }
    }

    static class Node {

        @PluginParam(value = "下一节点", clazz = Node.class)
        private Node next;
    }

    static class Dept {

        @PluginParam(value = "成员", clazz = List.class)
        private List<User> users;
    }

    static class User {

        @PluginParam(value = "所属部门", clazz = Dept.class)
        private Dept dept;
    }
}
