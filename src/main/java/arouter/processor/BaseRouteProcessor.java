/*
 * Empty common base for the route annotation processors; adds nothing to AbstractProcessor.
 */
package arouter.processor;

import javax.annotation.processing.AbstractProcessor;

public abstract class BaseRouteProcessor extends AbstractProcessor {
}
