/*
 * Checks LibraryGlideModulesParser.parseUnique against KSP class declarations built as dynamic
 * proxies, so no KSP run is needed. fake answers only the getters it is given and throws for any
 * other call, so a test fails if the parser uses anything else on the fakes. parse wraps the
 * modules in a SymbolProcessorEnvironment whose logger appends every call to warnings, and names
 * turns the result into qualified names in output order for comparison.
 */
package com.zalvatra.lsdsj.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.annotation.ksp.LibraryGlideModuleData;
import com.bumptech.glide.annotation.ksp.LibraryGlideModulesParser;
import com.google.devtools.ksp.processing.CodeGenerator;
import com.google.devtools.ksp.processing.KSPLogger;
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment;
import com.google.devtools.ksp.symbol.KSClassDeclaration;
import com.google.devtools.ksp.symbol.KSFile;
import com.google.devtools.ksp.symbol.KSName;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.KotlinVersion;

/** parseUnique keeps one module a qualified name and warns naming the repeated ones. */
public class LibraryGlideModulesParserTest {
    /**
     * Only the logger built in parse adds to this list. JUnit 4 makes a new test instance for each
     * method, so each test starts with the list empty, while several parse calls in one test add
     * to the same list.
     */
    private final List<String> warnings = new ArrayList<>();

    /** A KSP interface answering the named getters; identity equality; anything else unsupported. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, String name, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            switch (m.getName()) {
                // Equality and hash follow the proxy's identity, so the two a.AModule declarations
                // in the second test are unequal objects and only their names match.
                case "equals": return p == a[0];
                case "hashCode": return System.identityHashCode(p);
                case "toString": return name;
                default:
                    // containsKey, rather than a null check on get, lets a null answer be
                    // returned, as getContainingFile is for modules built with a null file.
                    if (answers.containsKey(m.getName())) return answers.get(m.getName());
                    throw new UnsupportedOperationException(m.getName());
            }
        });
    }

    private static KSClassDeclaration module(String qualifiedName, KSFile file) {
        KSName name = fake(KSName.class, qualifiedName, Map.of("asString", qualifiedName));
        // A HashMap rather than Map.of, because the file may be null and Map.of rejects null
        // values.
        Map<String, Object> answers = new HashMap<>();
        answers.put("getQualifiedName", name);
        answers.put("getContainingFile", file);
        return fake(KSClassDeclaration.class, qualifiedName, answers);
    }

    private List<LibraryGlideModuleData> parse(KSClassDeclaration... modules) {
        KSPLogger logger = (KSPLogger) Proxy.newProxyInstance(KSPLogger.class.getClassLoader(),
                new Class<?>[]{KSPLogger.class}, (p, m, a) -> {
                    // Every logger method is recorded as its name and first argument, so a warning
                    // shows up as "warn: " followed by its message.
                    warnings.add(m.getName() + ": " + a[0]);
                    return null;
                });
        SymbolProcessorEnvironment env = new SymbolProcessorEnvironment(Collections.emptyMap(),
                KotlinVersion.CURRENT, fake(CodeGenerator.class, "gen", Map.of()), logger);
        return new LibraryGlideModulesParser(env, Arrays.asList(modules)).parseUnique();
    }

    private static List<String> names(List<LibraryGlideModuleData> data) {
        List<String> out = new ArrayList<>();
        for (LibraryGlideModuleData d : data) out.add(d.getName().getQualifiedName());
        return out;
    }

    @Test
    public void distinctModulesAllStayWithoutAWarning() {
        KSFile file = fake(KSFile.class, "A.kt", Map.of());
        List<LibraryGlideModuleData> data = parse(module("a.AModule", file), module("b.BModule", null));
        assertEquals(Arrays.asList("a.AModule", "b.BModule"), names(data));
        assertSame(file, data.get(0).getContainingFile());
        assertEquals(Collections.emptyList(), warnings);
        // With no modules at all, parseUnique throws IllegalArgumentException instead of returning
        // an empty list.
        assertThrows(IllegalArgumentException.class, () -> parse());
    }

    @Test
    public void repeatedModulesAreKeptOnceAndNamedInOneWarning() {
        // Input order a, b, a, b, c gives output a, b, c, keeping the first occurrence of each
        // name, and one warning that lists a and b, the repeated names, but not c.
        List<LibraryGlideModuleData> data = parse(module("a.AModule", fake(KSFile.class, "A1.kt", Map.of())),
                module("b.BModule", null), module("a.AModule", fake(KSFile.class, "A2.kt", Map.of())),
                module("b.BModule", null), module("c.CModule", null));
        assertEquals(Arrays.asList("a.AModule", "b.BModule", "c.CModule"), names(data));
        assertEquals(warnings.toString(), 1, warnings.size());
        String warning = warnings.get(0);
        assertTrue(warning, warning.startsWith("warn: ") && warning.contains("included more than once"));
        assertTrue(warning, warning.contains("a.AModule") && warning.contains("b.BModule"));
        assertTrue(warning, !warning.contains("c.CModule"));
    }
}
