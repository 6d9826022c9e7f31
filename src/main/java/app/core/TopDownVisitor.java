/*
 * Walks a declaration tree so that each node's children are visited before the node itself. Each
 * overridden visit method dispatches into the node's children and then delegates to the
 * BaseVisitor implementation. Children are reached through accept, so each child runs its own
 * override and the recursion continues downward. Children's results are discarded, and each method
 * returns only the value from super. Optional children are skipped when null, while required ones
 * go straight to accept. Every override dispatches through visitNode, visitAll or visitList.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * A convenience visitor that visits children of the node right before the node itself is visited.
 *
 *
 */
@SourceDebugExtension("SMAP\nKSTopDownVisitor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KSTopDownVisitor.kt\ncom/google/devtools/ksp/visitor/KSTopDownVisitor\n+ 2 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,139:1\n1295#2,2:140\n1855#3,2:142\n*S KotlinDebug\n*F\n+ 1 KSTopDownVisitor.kt\ncom/google/devtools/ksp/visitor/KSTopDownVisitor\n*L\n28#1:140,2\n31#1:142,2\n*E\n")
public abstract class TopDownVisitor<D, R> extends BaseVisitor<D, R> {
    /**
     * Order is receiver type, then each parameter, then return type; receiver and return type may
     * be null and are skipped.
     */
    @Override
    public R visitFunction(@NonNull2 Function function, D data) {
        SceneType receiverType = function.getReceiverType();
        if (receiverType != null) {
            visitNode(receiverType, data);
        }
        visitList(function.getParameters(), data);
        SceneType returnType = function.getReturnType();
        if (returnType != null) {
            visitNode(returnType, data);
        }
        return super.visitFunction(function, data);
    }

    /**
     * A null type adds no child visit.
     */
    @Override
    public R visitTypeArgument(@NonNull2 TypeArgument typeArgument, D data) {

        SceneType type = typeArgument.getType();
        if (type != null) {
            visitNode(type, data);
        }
        return super.visitTypeArgument(typeArgument, data);
    }

    /**
     * The setter's parameter goes to accept without a null check, so it must be present.
     */
    @Override
    public R visitSetter(@NonNull2 Setter setter, D data) {

        visitNode(setter.getParameter(), data);
        return super.visitSetter(setter, data);
    }

    /**
     * Every declaration the container yields is visited before the container itself.
     */
    @Override
    public R visitDeclarationContainer(@NonNull2 DeclarationContainer declarationContainer, D data) {

        visitAll(declarationContainer.getDeclarations(), data);
        return super.visitDeclarationContainer(declarationContainer, data);
    }

    @Override
    public R visitGetter(@NonNull2 Getter getter, D data) {

        SceneType returnType = getter.getReturnType();
        if (returnType != null) {
            visitNode(returnType, data);
        }
        return super.visitGetter(getter, data);
    }

    @Override
    public R visitClassDeclaration(@NonNull2 ClassDeclaration classDeclaration, D data) {

        visitAll(classDeclaration.getDeclarations(), data);
        return super.visitClassDeclaration(classDeclaration, data);
    }

    /**
     * Type parameters, and through visitTypeParameter their bounds, are visited before the
     * declaration.
     */
    @Override
    public R visitDeclaration(@NonNull2 Payload2 method, D data) {

        visitList(method.getTypeParameters(), data);
        return super.visitDeclaration(method, data);
    }

    /**
     * Any element's children are visited in list order.
     */
    @Override
    public R visitElement(@NonNull2 Element element, D data) {

        visitList(element.getChildren(), data);
        return super.visitElement(element, data);
    }

    /**
     * The target is required here; a null target fails inside visitNode.
     */
    @Override
    public R visitNamedReference(@NonNull2 NamedReference namedReference, D data) {

        visitNode(namedReference.getTarget(), data);
        return super.visitNamedReference(namedReference, data);
    }

    /**
     * Order is type (required), then receiver type, getter and setter (all optional); getter and
     * setter then visit their own children first.
     */
    @Override
    public R visitProperty(@NonNull2 Property property, D data) {

        visitNode(property.getType(), data);
        SceneType receiverType = property.getReceiverType();
        if (receiverType != null) {
            visitNode(receiverType, data);
        }
        Getter getter = property.getGetter();
        if (getter != null) {
            visitNode(getter, data);
        }
        Setter setter = property.getSetter();
        if (setter != null) {
            visitNode(setter, data);
        }
        return super.visitProperty(property, data);
    }

    /**
     * Each qualifier is itself a QualifiedReference, so visiting it recurses along the chain until
     * a null qualifier ends it.
     */
    @Override
    public R visitQualifiedReference(@NonNull2 QualifiedReference qualifiedReference, D data) {

        QualifiedReference qualifier = qualifiedReference.getQualifier();
        if (qualifier != null) {
            visitNode(qualifier, data);
        }
        return super.visitQualifiedReference(qualifiedReference, data);
    }

    /**
     * The aliased type is required and is visited before the alias.
     */
    @Override
    public R visitTypeAlias(@NonNull2 SceneItem typeAlias, D data) {

        visitNode(typeAlias.getType(), data);
        return super.visitTypeAlias(typeAlias, data);
    }

    @Override
    public R visitValueReference(@NonNull2 ValueReference valueReference, D data) {

        visitNode(valueReference.getTarget(), data);
        return super.visitValueReference(valueReference, data);
    }

    /**
     * Hands this visitor and data to node.accept and returns its result; node must not be null.
     */
    public final R visitNode(Visitable node, D data) {
        return node.accept(this, data);
    }

    /**
     * Does the same as visitList, but reads a Flow through its iterator until hasNext is false.
     */
    public final void visitAll(Flow<? extends Visitable> nodes, D data) {
        Iterator<? extends Visitable> it = nodes.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }

            Visitable it2 = it.next();
            it2.accept(this, data);
        }
    }

    /**
     * Visits each element in list order; a null list or a null element throws
     * NullPointerException.
     */
    public final void visitList(List<? extends Visitable> nodes, D data) {
        for (Visitable it : nodes) {
            it.accept(this, data);
        }
    }

    @Override
    public R visitAnnotated(@NonNull2 Annotated annotated, D data) {

        visitAll(annotated.getAnnotations(), data);
        return super.visitAnnotated(annotated, data);
    }

    /**
     * The annotation type comes first and is required, then each argument in order.
     */
    @Override
    public R visitAnnotation(@NonNull2 Annotation annotation, D data) {

        visitNode(annotation.getAnnotationType(), data);
        visitList(annotation.getArguments(), data);
        return super.visitAnnotation(annotation, data);
    }

    /**
     * The referenced element is optional; when present it is visited before the reference.
     */
    @Override
    public R visitTypeReference(@NonNull2 SceneType typeReference, D data) {

        Element element = typeReference.getElement();
        if (element != null) {
            visitNode(element, data);
        }
        return super.visitTypeReference(typeReference, data);
    }

    /**
     * Each bound is visited before the type parameter.
     */
    @Override
    public R visitTypeParameter(@NonNull2 TypeParameter typeParameter, D data) {

        visitAll(typeParameter.getBounds(), data);
        return super.visitTypeParameter(typeParameter, data);
    }

    @Override
    public R visitValueParameter(@NonNull2 ValueParameter valueParameter, D data) {

        SceneType type = valueParameter.getType();
        if (type != null) {
            visitNode(type, data);
        }
        return super.visitValueParameter(valueParameter, data);
    }

    /**
     * Parameters come first, then the optional receiver, then the required return type, an order
     * that differs from visitFunction.
     */
    @Override
    public R visitCallableReferenceType(@NonNull2 CallableReferenceType type, D data) {

        visitList(type.getParameters(), data);
        SceneType receiverType = type.getReceiverType();
        if (receiverType != null) {
            visitNode(receiverType, data);
        }
        visitNode(type.getReturnType(), data);
        return super.visitCallableReferenceType(type, data);
    }
}
