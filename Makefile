JAVA_HOME ?= $(dir $(realpath $(shell which javac)))..

test:
	mkdir -p src/main/resources
	gcc -shared -fPIC -I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux -o src/main/resources/libAES256.so src/main/c/AES256.c -lcrypto
	mvn -B test
