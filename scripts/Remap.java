/*
 * Copies each .class entry of the jar named by the first argument into the folder named by the
 * second, rewriting every type name that starts with a NAMES prefix. An anonymous Remapper holds
 * the prefix lookup. ClassRemapper applies it while ClassReader feeds the class into a
 * ClassWriter, and the bytes are written to a file at the entry's path. Entries that are not
 * classes are skipped.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/** Writes the classes of a jar (args[0]) under a folder (args[1]), android.support names made androidx. */
public class Remap {
    /**
     * The first match wins, so a whole-class row must sit above any broader prefix that covers it.
     * For example, android/support/v4/view/ViewPager$1 hits the ViewPager row before the v4/view/
     * row and becomes androidx/viewpager/widget/ViewPager$1.
     */
    static final String[][] NAMES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper(Opcodes.ASM9) {
            @Override
            public String map(String name) {
                for (String[] n : NAMES) {
                    if (name.startsWith(n[0])) {
                        return n[1] + name.substring(n[0].length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Path.of(args[0])))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.getName().endsWith(".class")) {
                    continue;
                }
                // Flag 0 keeps the frames and stack sizes that were read; only names change, so
                // nothing needs recomputing.
                ClassWriter out = new ClassWriter(0);
                new ClassReader(in.readAllBytes()).accept(new ClassRemapper(out, remapper), 0);
                Path file = Path.of(args[1], e.getName());
                Files.createDirectories(file.getParent());
                Files.write(file, out.toByteArray());
            }
        }
    }
}
