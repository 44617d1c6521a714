/*
 * Builds, by reflection, a description of the plugin resources found in a package. scanResource
 * finds classes carrying PluginApi under the given package and keeps those whose pluginId matches.
 * It then walks each public method marked PluginResource and turns its request and response
 * annotations into a flat list of detail entries. Object types are expanded field by field through
 * analysisSubObj, which recurses over PluginParam fields and List or Set element types, appends to
 * one shared list and links each entry to its parent by key. The resource list and its size are
 * returned together.
 */
package com.belvavia.plugin.api;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.belvavia.plugin.domain.anno.PluginApi;
import com.belvavia.plugin.domain.anno.PluginParam;
import com.belvavia.plugin.domain.anno.PluginResource;
import com.belvavia.plugin.domain.anno.PluginResourceReq;
import com.belvavia.plugin.domain.anno.PluginResourceResp;
import com.belvavia.plugin.domain.enums.DefaultValueEnum;
import com.belvavia.plugin.domain.vo.PluginReourceDetailVo;
import com.belvavia.plugin.domain.vo.PluginReourceVo;
import com.belvavia.plugin.domain.vo.PluginResourceScanVo;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.reflections.Reflections;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface ScanResourceApi {

    /**
     * As an interface field this logger is implicitly public static final and is shared by every
     * implementing class.
     */
    Logger log = LoggerFactory.getLogger(ScanResourceApi.class);

    /**
     * 扫描资源
     * @param groupId 扫描的包名
     * @param pluginId 插件ID
     * @return PluginResourceScanVo
     */
    default PluginResourceScanVo scanResource(String groupId, String pluginId) {
        log.info("插件资源扫描开始，插件ID：{}", pluginId);
        PluginResourceScanVo vo = new PluginResourceScanVo();
        List<Class<?>>  clazzList = getClassesWithAnnotationInPackage(groupId, PluginApi.class);
        // 按插件ID过滤扫描结果
        List<Class<?>>  screenVo = screenByAnno(clazzList, pluginId);

        List<PluginReourceVo>  data  = analysisObj(screenVo);
        // The count is the number of annotated methods across all matching classes, not the number
        // of detail entries.
        vo.setResourceCount(data.size());
        vo.setData(data);
        log.info("插件资源扫描结束，插件ID：{}---结果统计-资源数：{}",  pluginId, JSON.toJSONString(data.size()));
        return vo;
    }

    // 遍历所有对象，获取指定注解标记字段，封装存储结果
    private List<PluginReourceVo> analysisObj(List<Class<?>>  clazzList) {
        List<PluginReourceVo>  vo = new ArrayList<>();
        for (Class<?> clazz : clazzList) {
            String name = clazz.getName();
            // getMethods returns only public methods, inherited ones included, so PluginResource
            // on a non-public method is never found.
            Method[] methods = clazz.getMethods();
            for (Method method : methods) {
                String methodName = method.getName();
                // 获取方法上的PluginResource注解
                PluginResource pluginResourceAnno = method.getAnnotation(PluginResource.class);
                if (!ObjectUtil.isNull(pluginResourceAnno)) {
                    String value = pluginResourceAnno.value();
                    String description = pluginResourceAnno.description();
                    List<PluginReourceDetailVo>  pluginReourceDetail = new ArrayList<>();
                    // 解析请求
                    PluginResourceReq[] req = pluginResourceAnno.req();
                    Parameter[] parameters = method.getParameters();
                    // Each req entry is paired with the method parameter at the same position, so
                    // more non-Void req entries than parameters would index past the array. The
                    // default single req has clazz Void and is skipped before parameters is read,
                    // so a parameterless method that keeps the defaults still works.
                    for (int i = 0; i < req.length; i++) {
                        if (Void.class == req[i].clazz()) {
                            continue;
                        }
                        String paramName = req[i].value();
                        String paramDescription = req[i].description();
                        Class<?> paramClazz = req[i].clazz();
                        // Parameter names are the real source names only when classes are compiled
                        // with -parameters; otherwise they come back as arg0, arg1 and so on.
                        String paramKey = parameters[i].getName();
                        String paramClazzName = paramClazz.getName();
                        // A type counts as a leaf when Integer, Long, Double, String or Map can be
                        // assigned to it, so Object, Number and CharSequence are leaves too;
                        // anything else, List and Set included, is expanded.
                        if (!paramClazz.isAssignableFrom(Integer.class) && !paramClazz.isAssignableFrom(Long.class) && !paramClazz.isAssignableFrom(Double.class)
                                && !paramClazz.isAssignableFrom(String.class) && !paramClazz.isAssignableFrom(Map.class)) {
                            // 对象需要解析内部字段，递归解析嵌套对象字段
                            List<PluginReourceDetailVo> subParamList = analysisSubObj(paramKey, paramClazz, parameters[i].getParameterizedType(), DefaultValueEnum.YES.getValue(), new ArrayList<>());
                            // A fresh list per parameter means the duplicate checks in
                            // analysisSubObj only see that parameter's own entries. Its nested
                            // entries come before the parameter's root entry added below, which
                            // carries parent key gen.
                            pluginReourceDetail.addAll(subParamList);
                        }
                        PluginReourceDetailVo reourceDetailVo = PluginReourceDetailVo.builder().paramName(paramName).paramKey(paramKey).description(paramDescription).paramType(paramClazzName).type(DefaultValueEnum.YES.getValue()).parentParamKey("gen").build();
                        pluginReourceDetail.add(reourceDetailVo);
                    }
                    // 解析返回
                    PluginResourceResp resp = pluginResourceAnno.resp();
                    String respParamName = resp.value();
                    String respParamDescription = resp.description();
                    Class<?> respParamClazz = resp.clazz();
                    // The response always uses the fixed key vo, so its top-level nested fields
                    // all carry vo as their parent key.
                    String respParamKey = "vo";
                    // 对象解析完成后存储result，最后存储root
                    PluginReourceDetailVo reourceDetailVo = PluginReourceDetailVo.builder().paramName(respParamName).paramKey(respParamKey).description(respParamDescription).paramType(respParamClazz.getName()).type(DefaultValueEnum.NO.getValue()).parentParamKey("gen").build();
                    if (!respParamClazz.isAssignableFrom(Integer.class) && !respParamClazz.isAssignableFrom(Long.class) && !respParamClazz.isAssignableFrom(Double.class)
                            && !respParamClazz.isAssignableFrom(String.class) && !respParamClazz.isAssignableFrom(Map.class)) {
                        // 递归解析嵌套对象字段
                        List<PluginReourceDetailVo> subParamList = analysisSubObj(respParamKey, respParamClazz, method.getGenericReturnType(), DefaultValueEnum.NO.getValue(), new ArrayList<>());
                        pluginReourceDetail.addAll(subParamList);
                    }
                    // The response root is added after its nested fields, so each resource's list
                    // ends with it, after all request entries.
                    pluginReourceDetail.add(reourceDetailVo);
                    PluginReourceVo data = PluginReourceVo.builder().className(name).methodName(methodName).name(value).description(description).pluginReourceDetail(pluginReourceDetail).build();
                    vo.add(data);
                }
            }
        }

        return vo;
    }

    /**
     * Appends entries for the annotated fields of clazz to vo and returns that same list;
     * recursive calls share it, so their return values are ignored. Trace for a class A whose
     * field a is annotated with clazz A, starting from parent x: the first call adds (key a,
     * parent x), the second adds (key a, parent a), and the third finds an entry with parent a and
     * type A and returns, so self-reference stops after two entries.
     */
    private List<PluginReourceDetailVo> analysisSubObj(String parentParamKey, Class<?> clazz, Type genericType, Integer typeParam, List<PluginReourceDetailVo> vo) {
        for (PluginReourceDetailVo item : vo) {
            // Returns early when vo already holds an entry whose parent is this key and whose type
            // is clazz.
            if (parentParamKey.equals(item.getParentParamKey()) && clazz.getName().equals(item.getParamType())) {
                log.info("参数已存在跳过： {}", item.getParamType());
                return vo;
            }
        }
        // 同一key与类型已展开过（对象互相引用）时跳过，避免无限递归
        if (vo.stream().filter(item -> parentParamKey.equals(item.getParamKey()) && clazz.getName().equals(item.getParamType())).count() > 1) {
            return vo;
        }

        // 泛型参数取自字段、参数或返回值的声明类型
        if (List.class.isAssignableFrom(clazz) || Set.class.isAssignableFrom(clazz)) {
            // Only a parameterized declared type carries the element type. A raw List or Set, or a
            // first argument that is a wildcard or itself generic, falls through to the plain
            // field scan below.
            if (genericType instanceof ParameterizedType parameterizedType) {
                Type[] typeArguments = parameterizedType.getActualTypeArguments();
                // 只解析第一个泛型参数
                if (typeArguments.length > 0 && typeArguments[0] instanceof Class<?>) {
                    Type typeArgument = typeArguments[0];
                    // 对于List或Set泛型，递归能解析出泛型参数所属class
                    System.out.println("Type argument: " + typeArgument.getTypeName());
                    Class<?> typeArgumentClazz;
                    try {
                        // A ClassNotFoundException here aborts the whole scan with a
                        // RuntimeException.
                        typeArgumentClazz = Class.forName(typeArgument.getTypeName());
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("插件资源扫描异常");
                    }
                    if (!typeArgumentClazz.isAssignableFrom(Integer.class) && !typeArgumentClazz.isAssignableFrom(Long.class) && !typeArgumentClazz.isAssignableFrom(Double.class)
                            && !typeArgumentClazz.isAssignableFrom(String.class) && !typeArgumentClazz.isAssignableFrom(Map.class)) {
                        // Element fields are recorded under the same parent key as the collection
                        // itself, with the element class passed as its own generic type; a leaf
                        // element type adds nothing.
                        analysisSubObj(parentParamKey, typeArgumentClazz, typeArgumentClazz, typeParam, vo);
                    }
                    // Returning here means annotated fields of the collection class itself are
                    // never scanned.
                    return vo;
                }
            }
        }

        // getDeclaredFields covers only fields declared in clazz, so PluginParam on a superclass
        // field is not picked up.
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields){
            // 获取字段上的PluginParam注解
            PluginParam pluginParamAnno = field.getAnnotation(PluginParam.class);
            if (!ObjectUtil.isNull(pluginParamAnno)) {
                String paramName = pluginParamAnno.value();
                String paramDescription = pluginParamAnno.description();
                // Expansion follows the type named in the annotation, not the field's declared
                // type; the default Object is a leaf, while the field's generic type still
                // supplies a List or Set element type.
                Class<?> paramClazz = pluginParamAnno.clazz();
                String paramClazzName = paramClazz.getName();
                String paramKey = field.getName();
                // 先存储result，最后存储root
                PluginReourceDetailVo reourceDetailVo = PluginReourceDetailVo.builder().paramName(paramName).paramKey(paramKey).description(paramDescription).paramType(paramClazzName).type(typeParam).parentParamKey(parentParamKey).build();
                // Here a parent entry is added before its children, the reverse of the order used
                // for request and response roots.
                vo.add(reourceDetailVo);
                if (!paramClazz.isAssignableFrom(Integer.class) && !paramClazz.isAssignableFrom(Long.class) && !paramClazz.isAssignableFrom(Double.class)
                        && !paramClazz.isAssignableFrom(String.class) && !paramClazz.isAssignableFrom(Map.class)) {
                    // 对象需要解析内部字段，直到成功存储最小粒度元素
                    analysisSubObj(paramKey, paramClazz, field.getGenericType(), typeParam, vo);
                }
            }
        }
        return vo;
    }

    private List<Class<?>> screenByAnno(List<Class<?>> clazzList, String condition) {
        List<Class<?>> vo = new ArrayList<>();
        for (Class<?> clazz : clazzList) {
            PluginApi annotation = clazz.getAnnotation(PluginApi.class);
            // getAnnotation returns null for a class without PluginApi directly on it, since
            // PluginApi is not marked @Inherited. A null condition throws NullPointerException as
            // soon as a class carrying the annotation reaches equals.
            if (null == annotation || !condition.equals(annotation.pluginId())){
                continue;
            }
            vo.add(clazz);
        }
        return vo;
    }

    private List<Class<?>> getClassesWithAnnotationInPackage(String packageName, Class<? extends Annotation> annotationClass) {
        // A new Reflections instance scans the package prefix on every call, and because the
        // result comes from a Set, class order is not fixed.
        Reflections reflections = new Reflections(packageName);

        // 获取类上标注了特定注解的类
        Set<Class<?>> classSet = reflections.getTypesAnnotatedWith(annotationClass);

        return classSet.stream().toList();
    }

}
