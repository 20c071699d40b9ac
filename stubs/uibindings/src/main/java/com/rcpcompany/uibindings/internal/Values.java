/*
 * Part of the stand-in for the form-binding library (com.rcpcompany.uibindings), which no registry
 * serves: conversion between model values and the text fields show.
 */
package com.rcpcompany.uibindings.internal;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

final class Values {
	private Values() {
	}

	/**
	 * The type of the values of an observable (its value type: a feature, a classifier or a class),
	 * as a classifier or a class.
	 */
	static Object type(Object valueType) {
		if (valueType instanceof EStructuralFeature) {
			return ((EStructuralFeature) valueType).getEType();
		}
		return valueType;
	}

	/** The Java class of the values of a type. */
	static Class<?> instanceClass(Object type) {
		if (type instanceof EClassifier) {
			return ((EClassifier) type).getInstanceClass();
		}
		return type instanceof Class ? (Class<?>) type : null;
	}

	/** The text a field shows for a value. */
	static String toText(Object type, Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof String) {
			return (String) value;
		}
		if (value instanceof EObject) {
			final EObject object = (EObject) value;
			final EStructuralFeature name = object.eClass().getEStructuralFeature("name");
			return name != null && object.eGet(name) != null ? String.valueOf(object.eGet(name)) : object.eClass().getName();
		}
		if (type instanceof EDataType && ((EDataType) type).isInstance(value)) {
			return EcoreUtil.convertToString((EDataType) type, value);
		}
		return String.valueOf(value);
	}

	/**
	 * The value that a text stands for. An empty text gives null, or "" for strings.
	 *
	 * @throws IllegalArgumentException when the text is no value of the type
	 */
	static Object fromText(Object type, Object current, String text) {
		final Class<?> cls = type == null && current != null ? current.getClass() : instanceClass(type);
		if (cls == null || cls == String.class || cls == Object.class) {
			return text;
		}
		if (text.isEmpty()) {
			if (cls.isPrimitive()) {
				throw new IllegalArgumentException("A value is needed");
			}
			return null;
		}
		if (type instanceof EDataType) {
			return EcoreUtil.createFromString((EDataType) type, text);
		}
		try {
			if (cls == Boolean.class || cls == boolean.class) {
				return Boolean.valueOf(text);
			}
			if (cls.isPrimitive() || Number.class.isAssignableFrom(cls)) {
				final Class<?> boxed = cls.isPrimitive() ? EcoreUtil.wrapperClassFor(cls) : cls;
				return boxed.getMethod("valueOf", String.class).invoke(null, text.trim());
			}
			return cls.getConstructor(String.class).newInstance(text);
		} catch (InvocationTargetException e) {
			throw new IllegalArgumentException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("No " + cls.getSimpleName() + " can be made from text", e);
		}
	}
}
