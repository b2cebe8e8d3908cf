/*
 * Serves class-file data to the compiler's binary type lookup through IBinaryType, backed by a
 * ClassSource archive. Header getters call ensureLoaded, which opens the archive once, reads it
 * and fills className; later calls return the cached public fields. Accessors for members,
 * annotations and similar data instead open the archive and call reader.get() on every call, then
 * return null or an empty value. Static helpers turn model lists into compiler arrays, mapping an
 * empty list to a shared empty array or to null.
 */
package app.binary;

import androidx.privacysandbox.ads.adservices.topics.IL1Iii_2;

import archive.ArchiveHandle;

import java.util.List;

import lombok.SneakyThrows;

import model.AnnotationModel;
import model.ClassSource;
import model.FieldModel;
import model.MethodModel;
import model.Names;
import model.NestedEntry;

import org.greenrobot.eclipse.jdt.internal.compiler.env.IBinaryAnnotation;
import org.greenrobot.eclipse.jdt.internal.compiler.env.IBinaryField;
import org.greenrobot.eclipse.jdt.internal.compiler.env.IBinaryMethod;
import org.greenrobot.eclipse.jdt.internal.compiler.env.IBinaryNestedType;
import org.greenrobot.eclipse.jdt.internal.compiler.env.IBinaryType;
import org.greenrobot.eclipse.jdt.internal.compiler.env.ITypeAnnotationWalker;
import org.greenrobot.eclipse.jdt.internal.compiler.env.LlLI1_2;
import org.greenrobot.eclipse.jdt.internal.compiler.lookup.BinaryTypeBinding;
import org.greenrobot.eclipse.jdt.internal.compiler.lookup.LookupEnvironment;

/** Binary type whose class header is read on first access. */
public class LazyClassFile implements IBinaryType {
    /**
     * Shared zero-length result, so empty annotation lists and getAnnotations allocate no new
     * array.
     */
    public static final IBinaryAnnotation[] EMPTY_ANNOTATIONS = new IBinaryAnnotation[0];

    public static final int[] EMPTY_INTS = new int[0];

    /**
     * Opened through open() on each archive access and closed by try-with-resources, so no handle
     * stays open between calls.
     */
    public final ClassSource reader;

    /**
     * Guards ensureLoaded so the archive is read at most once per instance.
     */
    public boolean loaded;

    public long tagBits;

    public char[] genericSignature;

    public char[] superclassName;

    public int modifiers;

    public boolean hasMemberTypes;

    public char[] enclosingTypeName;

    public char[] className;

    public char[] fileName;

    public boolean anonymous;

    public boolean isLocal;

    /**
     * Only stores its arguments; the archive is not touched until a getter runs.
     */
    public LazyClassFile(ClassSource _reader, char[] file) {
        reader = _reader;
        fileName = file;
    }

    @Override
    public char[] I11li1() {
        ensureLoaded();
        return genericSignature;
    }

    @Override
    @SneakyThrows
    public LlLI1_2[] I1I() {
        // @SneakyThrows lets checked exceptions from open() or get() propagate undeclared, and
        // try-with-resources closes the handle even when get() throws.
        try (ArchiveHandle zip = reader.open()) {
            reader.get();
            return null;
        }
    }

    @Override
    public BinaryTypeBinding.ExternalAnnotationStatus getExternalAnnotationStatus() {
        // Reports that no external annotations are configured, which matches
        // enrichWithExternalAnnotationsFor handing its walker back unchanged.
        return BinaryTypeBinding.ExternalAnnotationStatus.NOT_EEA_CONFIGURED;
    }

    @Override
    public long getTagBits() {
        ensureLoaded();
        return tagBits;
    }

    @Override
    public boolean Ilil() {
        ensureLoaded();
        return isLocal;
    }

    @Override
    @SneakyThrows
    public char[] I丨L() {
        try (ArchiveHandle zip = reader.open()) {
            reader.get();
            return null;
        }
    }

    @Override
    @SneakyThrows
    public char[][][] getMissingTypeNames() {
        try (ArchiveHandle zip = reader.open()) {
            reader.get();
            return null;
        }
    }

    public static IBinaryAnnotation convertAnnotation(AnnotationModel annotation)
    {
        throw null;
    }

	public static IBinaryAnnotation[] convertAnnotations(List<AnnotationModel> annotations)
	{
		// An empty list returns the shared constant instead of a new zero-length array.
		if (annotations.isEmpty()) {
			return EMPTY_ANNOTATIONS;
		}
		// The result is as long as the list: three models give three entries, with index i holding
		// the conversion of annotations.get(i).
		var members = new IBinaryAnnotation[annotations.size()];
		for (int i=0; i < members.length; i++) {
			var  annotation = annotations.get(i);
			IL1Iii_2.IL1Iii(annotation);
			members[i] = convertAnnotation(annotation);
		}
		return members;
	}

    public final IBinaryMethod convertMethod(MethodModel method)
    {
        Util.notImplemented();
        throw null;
    }

    public static IBinaryField convertFieldInfo(FieldModel fieldInfo)
    {
        throw null;
    }

	public static LlLI1_2[] convertTypes(List<?> types) {
		// Unlike convertAnnotations, an empty list yields null rather than an empty array.
		if (types.isEmpty()) {
			return null;
		}
		var result = new LlLI1_2[types.size()];
		for (var t : types) {
			IL1Iii_2.IL1Iii(t);
			convertAnnotation(null);
			throw null;
		}
		return result;
	}

    // Reads the class header only once.
    @SneakyThrows
    public void ensureLoaded() {
        if (loaded) {
            return;
        }
        // The flag is set before the archive is opened, so a repeated call made while the read is
        // running returns at once.
        loaded = true;
        try (ArchiveHandle zip = reader.open()) {
            reader.get();
            // The name from the reader is turned into the char array form the compiler interfaces
            // use.
            className = Names.toCharArray(reader.className());
        }
    }

    public final IBinaryNestedType toNamedModifiers(NestedEntry entry)
    {
        // Copies the entry's name, signature and modifier flags into a standalone object,
        // converting both names to char arrays.
        return new NamedModifiers(entry.name().toChars(), entry.signature().toChars(), entry.modifiers());
    }

    @Override
    public ITypeAnnotationWalker enrichWithExternalAnnotationsFor(ITypeAnnotationWalker type, Object member, LookupEnvironment environment)
    {
        // The walker passes through unchanged, so no external annotation data is added to any
        // member.
        return type;
    }

    @Override
    @SneakyThrows
    public IBinaryAnnotation[] getAnnotations() {
        try (ArchiveHandle zip = reader.open()) {
            reader.get();
            return EMPTY_ANNOTATIONS;
        }
    }

    @Override
    @SneakyThrows
    public IBinaryField[] getFields() {
        try (ArchiveHandle zip = reader.open()) {
            reader.get();
            return null;
        }
    }

    @Override
    public char[] getFileName() {
        // Needs no load, since the value comes straight from the constructor.
        return fileName;
    }

    @Override
    @SneakyThrows
    public IBinaryMethod[] getMethods() {
        try (ArchiveHandle zip = reader.open()) {
            reader.get();
            return null;
        }
    }

    @Override
    public int getModifiers() {
        ensureLoaded();
        return modifiers;
    }

    @Override
    public char[] getModule() {
        // No module name is reported for this type.
        return null;
    }

    @Override
    public char[] getName() {
        ensureLoaded();
        return className;
    }

    @Override
    public char[] i丨ILiiLl() {
        ensureLoaded();
        return enclosingTypeName;
    }

    @Override
    public char[] l1IIi1丨() {
        ensureLoaded();
        return superclassName;
    }

    @Override
    @SneakyThrows
    public char[] lI1I1() {
        try (ArchiveHandle zip = reader.open()) {
            reader.get();
            return null;
        }
    }

    @Override
    public boolean l丨Li1LL() {
        ensureLoaded();
        return hasMemberTypes;
    }

    @Override
    @SneakyThrows
    public char[][] 丨1丨iIl() {
        try (ArchiveHandle zip = reader.open()) {
            reader.get();
            return null;
        }
    }

    @Override
    public boolean 丨il() {
        ensureLoaded();
        return anonymous;
    }

    @Override
    @SneakyThrows
    public IBinaryNestedType[] getMemberTypes() {
        try (ArchiveHandle zip = reader.open()) {
            reader.get();
            return null;
        }
    }

    @Override
    @SneakyThrows
    public char[] 丨丨() {
        try (ArchiveHandle zip = reader.open()) {
            reader.get();
            // Unlike the other archive accessors, this one returns a new empty array rather than
            // null.
            return new char[0];
        }
    }
}
