/*
 * Annotation processor registered with AutoService and offered only ARouter's Autowired
 * annotation. Its process method returns false, so the annotation is not claimed, and other
 * processors can still handle it in each round.
 */
package arouter.processor;

import codegen.ClassNameFactory;

import com.google.auto.service.AutoService;

import java.util.HashMap;
import java.util.Set;

import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.element.TypeElement;

@SupportedAnnotationTypes(value = {"com.alibaba.android.arouter.facade.annotation.Autowired"})
@AutoService(Processor.class)
public final class AutowiredProcessor extends BaseRouteProcessor {

    static {
        // Runs once, when the class is first loaded.
        ClassNameFactory.get("com.alibaba.android.arouter.launcher", "ARouter");
        ClassNameFactory.get("android.util", "Log");
    }

    public AutowiredProcessor() {
        new HashMap<>();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        return false;
    }
}
