/*
 * Generates, for each root type carrying one of the three permission annotations, a subclass named
 * with a trailing underscore that implements AskForPermission. process selects the marked types,
 * and write builds the source as one string. Fragments forward askForPermission to their parent
 * fragment, or else to their activity. Other types request the permission themselves and answer
 * the stored callback from onRequestPermissionsResult. Each NeedPermissions method is overridden
 * to run the original body only once the permission is allowed.
 */
package org.bridarel.wpandroidpermissions.processor;

import java.io.*;
import java.util.*;
import javax.annotation.processing.*;
import javax.lang.model.*;
import javax.lang.model.element.*;
import org.bridarel.wpandroidpermissions.annotations.*;

/**
 * Writes Name_, which asks for each NeedPermissions method's permission
 */
@SupportedAnnotationTypes("org.bridarel.wpandroidpermissions.annotations.*")
@SupportedSourceVersion(SourceVersion.RELEASE_8)
public class RuntimePermissionsProcessor extends AbstractProcessor {

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        for (Element type : roundEnv.getRootElements()) {
            // The fragment flag both selects the type and chooses the forwarding body in write, so
            // a type marked only as a host fragment gets the self-requesting body.
            boolean fragment = type.getAnnotation(FragmentWithRuntimePermissions.class) != null;
            if (fragment || type.getAnnotation(ActivityWithRuntimePermissions.class) != null
                    || type.getAnnotation(HostFragmentWithPermissions.class) != null) {
                write((TypeElement) type, fragment);
            }
        }
        // Returning true claims these annotations for this round.
        return true;
    }

    private void write(TypeElement type, boolean fragment) {
        Name name = type.getSimpleName();
        // A grant counts only when results exist and the first equals 0, Android's granted value;
        // anything else reports denial.
        String code = "package " + processingEnv.getElementUtils().getPackageOf(type).getQualifiedName() + ";\n"
                + "import org.bridarel.wpandroidpermissions.interfaces.*;\n"
                + "public class " + name + "_ extends " + name + " implements AskForPermission {\n"
                + "public void askForPermission(String permission, PermissionRequestResponse response) {\n"
                + (fragment
                ? "((AskForPermission) (getParentFragment() != null ? getParentFragment() : getActivity())).askForPermission(permission, response);\n}\n"
                : "this.response = response;\nrequestPermissions(new String[]{permission}, 1);\n}\nprivate PermissionRequestResponse response;\n"
                + "@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {\n"
                + "if (grantResults.length > 0 && grantResults[0] == 0) response.permissionAllowed(); else response.permissionDenied();\n}\n");
        for (Element method : type.getEnclosedElements()) {
            NeedPermissions need = method.getAnnotation(NeedPermissions.class);
            if (need != null) {
                // Overrides take no parameters. Name_.super reaches the original method, because a
                // bare super inside the anonymous class would target that class's own parent.
                code += "public void " + method.getSimpleName() + "() {\naskForPermission(\"" + need.value() + "\", new PermissionRequestResponse() {\n"
                        + "public void permissionAllowed() { " + name + "_.super." + method.getSimpleName() + "(); }\n"
                        + "public void permissionDenied() { }\n});\n}\n";
            }
        }
        // Passing type as the originating element links the output to its source, and IO failures
        // become unchecked because process cannot throw checked exceptions.
        try (Writer writer = processingEnv.getFiler().createSourceFile(type.getQualifiedName() + "_", type).openWriter()) {
            writer.write(code + "}\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
