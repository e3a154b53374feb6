/*
 * Annotation processor registered with AutoService for ARouter's Interceptor annotation. Its
 * process method returns false in every round, so the annotation stays unclaimed for other
 * processors.
 */
package arouter.processor;

import com.google.auto.service.AutoService;

import java.util.Set;
import java.util.TreeMap;

import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.element.TypeElement;

@SupportedAnnotationTypes("com.alibaba.android.arouter.facade.annotation.Interceptor")
@AutoService(Processor.class)
public final class InterceptorProcessor extends BaseRouteProcessor {

    public InterceptorProcessor() {
        new TreeMap<>();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        return false;
    }
}
